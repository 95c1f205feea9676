package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Item of api/gt/weituorecord (orders). */
@Keep
data class RespWeituoRecord(
    val id: Int = 0
)
