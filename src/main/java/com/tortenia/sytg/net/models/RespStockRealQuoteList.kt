package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Result of api/hq/stockrealquotelist; no field of it is read yet. */
@Keep
class RespStockRealQuoteList
