package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/login. */
@Keep
data class ReqLogin(
    @SerializedName("mobile_no") val mobileNo: String,
    val pwd: String
)
