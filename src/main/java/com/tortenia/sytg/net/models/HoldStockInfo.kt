package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Item of RespHoldInfo.stocks (api/gt/holdinfo); code with sh/sz prefix; invest = money paid for the holding. */
@Keep
data class HoldStockInfo(
    val code: String = "",
    val name: String = "",
    @SerializedName("hold_volume") val holdVolume: Int = 0,
    @SerializedName("usable_volume") val usableVolume: Int = 0,
    val invest: Float = 0f,
    @SerializedName("close_price") val closePrice: Float = 0f
)
