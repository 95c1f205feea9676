package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Result of api/hq/fszdnums: per minute of the session so far, how many stocks are up and down. */
@Keep
data class RespFsZdNums(
    val datas: List<Item>? = null
) {
    @Keep
    data class Item(val time: String = "", val up: Int = 0, val down: Int = 0)
}
