package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/userinfo, holdinfo, userstockinfo, yearrewards; target_user_id = the user whose data is asked for. */
@Keep
data class ReqUserTokenTarget(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    @SerializedName("target_user_id") val targetUserId: Int
)
