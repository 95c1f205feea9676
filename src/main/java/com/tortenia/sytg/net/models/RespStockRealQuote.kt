package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** One row of the api/hq/stockrealquotelist table; close = latest price, last = previous close, zdf a fraction. */
@Keep
data class RespStockRealQuote(
    val code: String = "",
    val name: String = "",
    val close: Float = 0f,
    val last: Float = 0f,
    val zd: Float = 0f,
    val zdf: Float = 0f,
    val volume: Long = 0,
    val amount: Float = 0f,
    val open: Float = 0f,
    val high: Float = 0f,
    val low: Float = 0f
)
