/*
 * Pairs a list of grade configurations with one member-info object.
 */
package com.dravitro.business.activity.vip.privileges.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VipConfigResponse(
    val memberGradeConfigList: List<VipGradeResponse>,
    val memberInfoChangeList: MemberInfoResponse
)
