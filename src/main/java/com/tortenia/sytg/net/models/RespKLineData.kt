package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Result of /api/hq/klinedata. */
@Keep
data class RespKLineData(
    val datas: List<RespKLineItem>? = null
)
