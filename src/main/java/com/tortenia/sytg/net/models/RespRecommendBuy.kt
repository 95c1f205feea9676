package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of api/gt/recommendbuy; code_list "sh600000;sz000001"; dg_day yyyymmdd. */
@Keep
data class RespRecommendBuy(
    @SerializedName("code_list") val codeList: String = "",
    @SerializedName("dg_day") val dgDay: Int = 0,
    @SerializedName("clear_flag") val clearFlag: Int = 0
)
