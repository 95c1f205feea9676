package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/hq/realinfo. */
@Keep
data class ReqRealInfo(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    val code: String
)
