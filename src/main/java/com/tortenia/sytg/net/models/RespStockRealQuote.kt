package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** One row of the api/hq/stockrealquotelist table. */
@Keep
data class RespStockRealQuote(
    val code: String = "",
    val name: String = ""
)
