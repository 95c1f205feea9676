package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/buysell; buy_sell 1 = buy, 2 = sell; code with its sh/sz prefix; amount in shares; order_type 1. */
@Keep
data class ReqBuySell(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    @SerializedName("buy_sell") val buySell: Int,
    val code: String,
    val price: Float,
    val amount: Int,
    @SerializedName("order_type") val orderType: Int
)
