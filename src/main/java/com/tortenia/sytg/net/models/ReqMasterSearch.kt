package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/mastersearch; keyword matched against nick names. */
@Keep
data class ReqMasterSearch(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    val keyword: String,
    @SerializedName("page_no") val pageNo: Int,
    @SerializedName("page_size") val pageSize: Int
)
