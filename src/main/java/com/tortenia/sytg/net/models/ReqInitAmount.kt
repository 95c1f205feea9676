package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/initamount; amount in yuan (e.g. 100000). */
@Keep
data class ReqInitAmount(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    val amount: Int
)
