package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of /api/hq/klinedata; cycle_type = K-line period chosen by the chart tab. */
@Keep
data class ReqKLineData(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    val code: String,
    @SerializedName("cycle_type") val cycleType: Int,
    @SerializedName("start_index") val startIndex: Int,
    val len: Int
)
