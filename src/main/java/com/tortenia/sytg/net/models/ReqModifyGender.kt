package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/modifysex; gender 1 man, 2 woman, 3 secret (index into config_userinfo_gender_items, 0 = unset). */
@Keep
data class ReqModifyGender(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    val gender: Int
)
