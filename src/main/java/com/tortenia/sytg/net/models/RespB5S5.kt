/*
 * Holds a five-level order book parsed from JSON: buy1 to buy5 and sell1 to sell5, each an Amount
 * with a matching Int volume. Volume keys arrive in snake_case, such as "buy1_vol", and are mapped
 * onto camelCase properties.
 */
package com.tortenia.sytg.net.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tortenia.sytg.net.kotlin.Amount

@Keep
data class RespB5S5(val buy1: Amount = 0f,
                    @SerializedName("buy1_vol") val buy1Vol: Int = 0,
                    val buy2: Amount = 0f,
                    @SerializedName("buy2_vol") val buy2Vol: Int = 0,
                    val buy3: Amount = 0f,
                    @SerializedName("buy3_vol") val buy3Vol: Int = 0,
                    val buy4: Amount = 0f,
                    @SerializedName("buy4_vol") val buy4Vol: Int = 0,
                    val buy5: Amount = 0f,
                    @SerializedName("buy5_vol") val buy5Vol: Int = 0,
                    val sell1: Amount = 0f,
                    @SerializedName("sell1_vol") val sell1Vol: Int = 0,
                    val sell2: Amount = 0f,
                    @SerializedName("sell2_vol") val sell2Vol: Int = 0,
                    val sell3: Amount = 0f,
                    @SerializedName("sell3_vol") val sell3Vol: Int = 0,
                    val sell4: Amount = 0f,
                    @SerializedName("sell4_vol") val sell4Vol: Int = 0,
                    val sell5: Amount = 0f,
                    @SerializedName("sell5_vol") val sell5Vol: Int = 0
)
