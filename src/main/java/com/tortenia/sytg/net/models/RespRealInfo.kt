package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Result of api/hq/realinfo; no field of it is read yet. */
@Keep
class RespRealInfo
