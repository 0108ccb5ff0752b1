package com.dravitro.bean

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as r_2

/**
 * upInfo is stored under the key memberInfoChangeList, and both fields default to empty values.
 */
@r_2(generateAdapter = true)
class MemberGradeConfigListResponse(
    @p_2(name = "memberInfoChangeList")
    val upInfo: MemberUpInfo = MemberUpInfo(),
    val memberGradeConfigList: MutableList<VipGradeInfo> = mutableListOf()
)
