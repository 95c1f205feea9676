package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/hq/stockrealquotelist; rows start_index..end_index of the list sorted by sort_field in sort_order. */
@Keep
data class ReqStockRealQuoteList(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    @SerializedName("sort_field") val sortField: Int,
    @SerializedName("sort_order") val sortOrder: Int,
    @SerializedName("start_index") val startIndex: Int,
    @SerializedName("end_index") val endIndex: Int
)
