package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Item of api/gt/traderecord (deals); buy_sell 1 buy, 2 sell; amount in shares; time "yyyy-MM-dd HH:mm:ss". */
@Keep
data class RespTradeRecord(
    val code: String = "",
    val name: String = "",
    @SerializedName("buy_sell") val buySell: Int = 0,
    val price: Float = 0f,
    val amount: Int = 0,
    val time: String = ""
)
