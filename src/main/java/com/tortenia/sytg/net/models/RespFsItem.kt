package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One minute of api/hq/fxlist; cj = turnover, cj_vol = volume. */
@Keep
data class RespFsItem(
    val time: String = "",
    val open: Float = 0f,
    val high: Float = 0f,
    val low: Float = 0f,
    val close: Float = 0f,
    val cj: Float = 0f,
    @SerializedName("cj_vol") val cjVol: Long = 0L
)
