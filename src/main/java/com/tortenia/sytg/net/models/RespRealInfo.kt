package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of api/hq/realinfo: one stock's quote (close = price, last = previous close, zdf a fraction), 5 buy/5 sell levels. */
@Keep
data class RespRealInfo(
    val datetime: String = "",
    val open: Float = 0f,
    val high: Float = 0f,
    val low: Float = 0f,
    val close: Float = 0f,
    val last: Float = 0f,
    val zd: Float = 0f,
    val zdf: Float = 0f,
    val volume: Int = 0,
    val amount: Float = 0f,
    val buy1: Float = 0f,
    @SerializedName("buy1_vol") val buy1Vol: Int = 0,
    val buy2: Float = 0f,
    @SerializedName("buy2_vol") val buy2Vol: Int = 0,
    val buy3: Float = 0f,
    @SerializedName("buy3_vol") val buy3Vol: Int = 0,
    val buy4: Float = 0f,
    @SerializedName("buy4_vol") val buy4Vol: Int = 0,
    val buy5: Float = 0f,
    @SerializedName("buy5_vol") val buy5Vol: Int = 0,
    val sell1: Float = 0f,
    @SerializedName("sell1_vol") val sell1Vol: Int = 0,
    val sell2: Float = 0f,
    @SerializedName("sell2_vol") val sell2Vol: Int = 0,
    val sell3: Float = 0f,
    @SerializedName("sell3_vol") val sell3Vol: Int = 0,
    val sell4: Float = 0f,
    @SerializedName("sell4_vol") val sell4Vol: Int = 0,
    val sell5: Float = 0f,
    @SerializedName("sell5_vol") val sell5Vol: Int = 0
)
