package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Result of api/gt/mastersearch; count = all matches. */
@Keep
data class RespMasterSearch(
    val count: Int = 0,
    @SerializedName("master_list") val masterList: List<RespLeaderBoard>? = null
)
