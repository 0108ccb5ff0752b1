/*
 * Immutable venue record of seven required fields, four held as Long and three as String, none
 * with a default.
 */
package com.dravitro.business.activity.vip.privileges.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameVenueVo(
    val venueId: Long,
    val venueZhName: String,
    val enName: String,
    val status: Long,
    val walletStatus: Long,
    val display: Long,
    val channelCode: String
)
