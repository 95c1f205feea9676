package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Result of api/gt/userstockinfo; no field of it is read yet. */
@Keep
class RespUserStockInfo
