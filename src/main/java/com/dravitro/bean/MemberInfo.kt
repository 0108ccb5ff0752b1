package com.dravitro.bean

/**
 * The logged-in member as `user/member/info` returns it; AppPrefs.memberInfo keeps it as JSON.
 * Every field has a default, so `MemberInfo()` is the empty (logged-out) member, version 0.
 * Name, phone and email come masked; the full values are fetched on demand (AppPrefs.full*).
 */
data class MemberInfo(
    val userId: Long = 0,
    val userName: String = "",
    val nickname: String = "",
    val realName: String = "",
    val phone: String = "",
    val areaCode: String = "",
    val email: String = "",
    val avatar: String = "",
    val birthday: String = "",
    /** 0 not set, 1 male, 2 female. */
    val sex: Int = 0,
    val vipLevel: Int = 0,
    /** Central-wallet balance. */
    val daldaVan: String = "0.00",
    /** Version of the member record; above 0 once the server has sent one. */
    val version: Int = 0,
    /** Days since the member joined (the mine page's header). */
    val joinDays: Int = 0,
    /** "1": the member's venue balances can be recycled in one tap (the transfer page's 一键回收). */
    val lockOn: String = "1",
    /** "1": money moves into a venue by itself when its game opens (the transfer page's switch). */
    var autoTransfer: String = "0",
) {
    val nickName: String get() = nickname
    val mobile: String get() = phone
    val name: String get() = realName
}
