package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of api/gt/recommendsell; code_list "sh600000;sz000001"; dg_day yyyymmdd. */
@Keep
data class RespRecommendSell(
    @SerializedName("code_list") val codeList: String = "",
    @SerializedName("dg_day") val dgDay: Int = 0
)
