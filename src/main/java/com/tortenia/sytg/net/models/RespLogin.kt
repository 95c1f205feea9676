package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of api/gt/login. */
@Keep
data class RespLogin(
    @SerializedName("user_id") val userId: Int = 0,
    val token: String = ""
)
