package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Item of api/gt/leaderboard and of RespMasterSearch.master_list; rewards_rate a fraction. */
@Keep
data class RespLeaderBoard(
    @SerializedName("user_id") val userID: Int = 0,
    @SerializedName("nick_name") val nickName: String = "",
    @SerializedName("icon_small_url") val iconSmallUrl: String = "",
    @SerializedName("user_type") val userType: String = "",
    @SerializedName("rewards_rate") val rewardsRate: Float = 0f
)
