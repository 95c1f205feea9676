package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Item of api/hq/marketindexreallist; close = latest value, last = previous close. */
@Keep
data class RespMarketIndexRealListItem(
    val code: String = "",
    val name: String = "",
    val close: Float = 0f,
    val last: Float = 0f
)
