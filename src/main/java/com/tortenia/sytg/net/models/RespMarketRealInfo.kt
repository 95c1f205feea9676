package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of /api/hq/marketrealinfo: how many stocks are up, down, flat, at their limits; the market's volume and amount. */
@Keep
data class RespMarketRealInfo(
    val up: Int = 0,
    val down: Int = 0,
    val flat: Int = 0,
    @SerializedName("limit_up") val limitUp: Int = 0,
    @SerializedName("limit_down") val limitDown: Int = 0,
    val volume: Long = 0,
    val amount: Float = 0f
)
