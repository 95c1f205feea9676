package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/tokenverify, recommendbuy, recommendsell; api/hq/marketrealinfo, marketindexreallist, fszdnums. */
@Keep
data class ReqUserToken(
    @SerializedName("user_id") val userId: Int,
    val token: String
)
