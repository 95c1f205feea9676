package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/modifynickname. */
@Keep
data class ReqModifyNickName(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    @SerializedName("nick_name") val nickName: String
)
