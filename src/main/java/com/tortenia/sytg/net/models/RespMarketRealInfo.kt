package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Result of /api/hq/marketrealinfo: how many stocks are up, down, flat, at their limits; the market's volume and amount;
 * and the stocks by change: at limit up, up 7-10%, 5-7%, 2-5%, 0-2%, flat, down 0-2%, 2-5%, 5-7%, 7-10%, at limit down.
 */
@Keep
data class RespMarketRealInfo(
    val up: Int = 0,
    val down: Int = 0,
    val flat: Int = 0,
    @SerializedName("limit_up") val limitUp: Int = 0,
    @SerializedName("limit_down") val limitDown: Int = 0,
    val volume: Long = 0,
    val amount: Float = 0f,
    val zt: Int = 0,
    val z710: Int = 0,
    val z57: Int = 0,
    val z25: Int = 0,
    val z02: Int = 0,
    val p: Int = 0,
    val d02: Int = 0,
    val d25: Int = 0,
    val d57: Int = 0,
    val d710: Int = 0,
    val dt: Int = 0
)
