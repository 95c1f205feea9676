package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/weituorecord (orders); times "yyyy-MM-dd HH:mm:ss"; open_only 0 = all orders, 1 = only orders that can still be withdrawn. */
@Keep
data class ReqWeituoRecord(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    @SerializedName("target_user_id") val targetUserId: Int,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String,
    @SerializedName("page_no") val pageNo: Int,
    @SerializedName("page_size") val pageSize: Int,
    @SerializedName("open_only") val openOnly: Int
)
