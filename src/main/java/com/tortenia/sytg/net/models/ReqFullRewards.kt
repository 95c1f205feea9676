package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/fullrewards. */
@Keep
data class ReqFullRewards(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    @SerializedName("target_user_id") val targetUserId: Int,
    @SerializedName("page_no") val pageNo: Int,
    @SerializedName("page_size") val pageSize: Int
)
