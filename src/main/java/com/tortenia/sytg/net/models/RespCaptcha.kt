package com.tortenia.sytg.net.models

import androidx.annotation.Keep

/** Result of api/gt/piccode: the captcha text (the app draws it). */
@Keep
data class RespCaptcha(
    val captcha: String = ""
)
