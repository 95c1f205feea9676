package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/leaderboard; type 2 from the home list, 1 from the search page. */
@Keep
data class ReqLeaderBoard(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    val type: Int,
    @SerializedName("page_no") val pageNo: Int,
    @SerializedName("page_size") val pageSize: Int
)
