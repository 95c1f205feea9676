package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Request body of api/gt/modifylabel. */
@Keep
data class ReqModifyLabel(
    @SerializedName("user_id") val userId: Int,
    val token: String,
    val label: String
)
