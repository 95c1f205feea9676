package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Result of api/gt/tokenverify: the fresh token. */
@Keep
data class RespTokenVerify(
    val token: String = ""
)
