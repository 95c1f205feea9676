package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Result of api/hq/realquote. */
@Keep
data class RespRealQuote(
    val stock_info: RealQuote? = null
)
