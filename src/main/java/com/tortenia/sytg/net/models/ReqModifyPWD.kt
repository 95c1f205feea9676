package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/modifypwd. */
@Keep
data class ReqModifyPWD(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    @SerializedName("old_pwd") val oldPwd: String,
    @SerializedName("new_pwd") val newPwd: String
)
