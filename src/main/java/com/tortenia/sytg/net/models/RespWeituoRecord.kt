package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Item of api/gt/weituorecord (orders): buy_sell 1 buy / 2 sell, status 0 open, 1 filled, 2 withdrawn, 3 expired. */
@Keep
data class RespWeituoRecord(
    val id: Int = 0,
    val code: String = "",
    val name: String = "",
    @SerializedName("buy_sell") val buySell: Int = 0,
    val price: Float = 0f,
    val amount: Int = 0,
    val status: Int = 0,
    val time: String = ""
)
