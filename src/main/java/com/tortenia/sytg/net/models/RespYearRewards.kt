package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Item of api/gt/yearrewards, sorted by dg. */
@Keep
data class RespYearRewards(
    val dg: String = ""
)
