package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Item of api/gt/yearrewards, sorted by dg; p_rate own return, m_rate the index's return, both in %. */
@Keep
data class RespYearRewards(
    val dg: String = "",
    @SerializedName("p_rate") val pRate: Float = 0f,
    @SerializedName("m_rate") val mRate: Float = 0f
)
