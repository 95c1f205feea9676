package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of api/hq/codelist: "code,pinyin,name;code,pinyin,name;...". */
@Keep
data class RespCodeList(
    @SerializedName("code_list") val codeList: String = ""
)
