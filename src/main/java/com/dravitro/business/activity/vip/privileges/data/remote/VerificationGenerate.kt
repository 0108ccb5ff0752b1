/*
 * Holds five values, three of them nested objects; @JsonClass makes Moshi use
 * VerificationGenerateJsonAdapter.
 */
package com.dravitro.business.activity.vip.privileges.data.remote

import com.squareup.moshi.JsonClass
import app.vip.model.GameVenue
import app.vip.model.MemberInfo

@JsonClass(generateAdapter = true)
data class VerificationGenerate(
    val activityInfo: ActivityInfo,
    val memberInfo: MemberInfo,
    val vip: Long,
    val gameVenue: GameVenue,
    val memberWallet: Double
)
