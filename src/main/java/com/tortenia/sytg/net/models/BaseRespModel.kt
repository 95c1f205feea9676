package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Envelope of every reply: {"error_code": 0, "error_msg": "", "result": ...}; error_code 0 = success. */
@Keep
data class BaseRespModel<T>(
    @SerializedName("error_code") val errorCode: Int = 0,
    @SerializedName("error_msg") val errorMsg: String? = null,
    val result: T? = null
)
