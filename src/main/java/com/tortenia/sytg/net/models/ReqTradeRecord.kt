package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/traderecord; times "yyyy-MM-dd HH:mm:ss". */
@Keep
data class ReqTradeRecord(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    @SerializedName("target_user_id") val targetUserId: Int,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String,
    @SerializedName("page_no") val pageNo: Int,
    @SerializedName("page_size") val pageSize: Int
)
