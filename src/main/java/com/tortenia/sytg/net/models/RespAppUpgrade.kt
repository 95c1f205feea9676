package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of api/gt/appupgrade; force_flag 1 = the upgrade cannot be skipped. */
@Keep
data class RespAppUpgrade(
    val version: String = "",
    val url: String = "",
    val msg: String = "",
    @SerializedName("force_flag") val forceFlag: Int = 0
)
