/*
 * Holds an account summary read from JSON: asset and reward totals plus a nullable list of held
 * stocks.
 */
package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Gson fills fields by reflection, so a missing key leaves stocks null and a missing Float at 0
 * rather than failing.
 */
@Keep
data class RespHoldInfo(
    @SerializedName("day1_rewards")
    val day1Rewards: Float,//	今日收益
    @SerializedName("day30_rewards")
    val day30Rewards: Float,//	近30日收益
    @SerializedName("day7_rewards")
    val day7Rewards: Float,//	近7日收益
    @SerializedName("total_assets")
    val totalAssets: Float,//	总资产（元）
    @SerializedName("total_rewards")
    val totalRewards: Float,//	累计收益
    @SerializedName("useable_assets")
    val usableAssets: Float,//	可用资产（元）
    val stocks: ArrayList<HoldStockInfo>?
)
