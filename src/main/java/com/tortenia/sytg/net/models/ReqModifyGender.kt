package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/modifysex; gender 0, 1 or 2 (index into config_userinfo_gender_items). */
@Keep
data class ReqModifyGender(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    val gender: Int
)
