package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/weituorepeal; weituo_id = RespWeituoRecord.id of the order to withdraw. */
@Keep
data class ReqWeituoWithdrawal(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    @SerializedName("weituo_id") val weituoId: Int
)
