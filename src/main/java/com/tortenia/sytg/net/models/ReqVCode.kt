package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/vcode; req_type 1 = register, 2 = forgotten password; pic_code = the captcha text. */
@Keep
data class ReqVCode(
    @SerializedName("mobile_no") val mobileNo: String,
    @SerializedName("req_type") val reqType: Int,
    @SerializedName("pic_code") val picCode: String
)
