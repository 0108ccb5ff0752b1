package com.dravitro.business.activity.vip.privileges.data.remote

/** memberGradeConfigList's memberInfoChangeList (names and types as MemberInfoResponseJsonAdapter reads them). */
data class MemberInfoResponse(
    val vipGrade: Int = 0,
    val upTotalRecord: String = "0",
    val upNeedTotalRecord: String = "0",
    val upTotalRecharge: String = "0",
    val upNeedTotalRecharge: String = "0",
    val levelPercent: Double = 0.0,
)
