package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of api/gt/vcode; fun_type 4 = mobile number already registered. */
@Keep
data class RespVCode(
    @SerializedName("fun_type") val funType: Int = 0,
    val serial: String = "",
    @SerializedName("verify_code") val verifyCode: String = ""
)
