package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of api/gt/userstockinfo: the fields the card shows (rates are fractions). */
@Keep
data class RespUserStockInfo(
    @SerializedName("hold_count") val holdCount: Int = 0,
    @SerializedName("trade_count") val tradeCount: Int = 0,
    @SerializedName("win_rate") val winRate: Float = 0f,
    @SerializedName("total_assets") val totalAssets: Float = 0f,
    @SerializedName("total_rewards_rate") val totalRewardsRate: Float = 0f
)
