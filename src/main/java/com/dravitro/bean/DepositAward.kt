/*
 * One integer and three decimal amounts, all required when read from JSON.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepositAward(val flowLimit: Int,
                        val inviteeBonus: Float,
                        val inviterBonus: Float,
                        val depositAmount: Float





)
