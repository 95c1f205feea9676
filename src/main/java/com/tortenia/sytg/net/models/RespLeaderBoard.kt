package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Item of api/gt/leaderboard and of RespMasterSearch.master_list. */
@Keep
data class RespLeaderBoard(
    @SerializedName("user_id") val userID: Int = 0
)
