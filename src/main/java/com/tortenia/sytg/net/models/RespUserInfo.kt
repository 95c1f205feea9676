package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of api/gt/userinfo; gender 0 unset, 1 man, 2 woman, 3 secret; last_login_time "yyyy-MM-dd HH:mm:ss" or "". */
@Keep
data class RespUserInfo(
    @SerializedName("user_id") val userID: Int = 0,
    @SerializedName("nick_name") val nickName: String = "",
    @SerializedName("icon_small_url") val iconSmallUrl: String = "",
    val gender: Int = 0,
    @SerializedName("user_label") val userLabel: String = "",
    @SerializedName("system_label") val systemLabel: String = "",
    val followers: Int = 0,
    val following: Int = 0,
    @SerializedName("last_login_time") val lastLoginTime: String = "",
    @SerializedName("user_type") val userType: String = ""
)
