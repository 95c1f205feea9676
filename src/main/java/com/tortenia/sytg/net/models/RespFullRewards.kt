/*
 * Holds one closed stock trade read from JSON, with buy and sell price and day and the resulting
 * rate.
 */
package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RespFullRewards(
    val name: String,   // 股票名
    val code: String,   // 代码
    val volume: Int,      // 数量
    @SerializedName("buy_price")
    val buyPrice: Float,
    @SerializedName("buy_day")
    val buyDay: String,
    @SerializedName("sell_price")
    val sellPrice: Float,
    @SerializedName("sell_day")
    val sellDay: String,
    @SerializedName("pl_rate")
    val plRate: Float           // 收益率
)
