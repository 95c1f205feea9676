package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Result of api/hq/stockrealquotelist: count = rows of the whole table, list = the requested rows. */
@Keep
data class RespStockRealQuoteList(
    val count: Int = 0,
    val list: List<RespStockRealQuote>? = null
)
