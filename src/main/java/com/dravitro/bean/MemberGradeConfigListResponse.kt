/*
 * Member grade data; upInfo maps to the JSON key memberInfoChangeList, and both fields default to
 * fresh empty values.
 */
package com.dravitro.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MemberGradeConfigListResponse(
    @Json(name = "memberInfoChangeList")
    val upInfo: MemberUpInfo = MemberUpInfo(),
    val memberGradeConfigList: MutableList<VipGradeInfo> = mutableListOf()
)
