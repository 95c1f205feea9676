package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/piccode. */
@Keep
data class ReqCaptcha(
    @SerializedName("mobile_no") val mobileNo: String
)
