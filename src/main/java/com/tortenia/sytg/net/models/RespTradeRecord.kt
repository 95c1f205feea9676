package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Item of api/gt/traderecord (deals). */
@Keep
data class RespTradeRecord(
    val code: String = "",
    val name: String = ""
)
