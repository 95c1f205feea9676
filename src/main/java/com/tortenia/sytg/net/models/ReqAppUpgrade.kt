package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/appupgrade; the app always sends app_type 1. */
@Keep
data class ReqAppUpgrade(
    @SerializedName("app_type") val appType: Int
)
