package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/reg; serial and vcode as issued by api/gt/vcode. */
@Keep
data class ReqRegister(
    @SerializedName("mobile_no") val mobileNo: String,
    val serial: String,
    @SerializedName("vcode") val vCode: String,
    val pwd: String
)
