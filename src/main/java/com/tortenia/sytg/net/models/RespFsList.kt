package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Result of api/hq/fxlist; last = previous close. */
@Keep
data class RespFsList(
    val datas: List<RespFsItem>? = null,
    val last: Float = 0f
)
