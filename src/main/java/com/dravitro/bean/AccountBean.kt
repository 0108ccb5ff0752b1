/*
 * Account model with eleven JSON string fields, four JSON-ignored fields left at their defaults,
 * and two Compose state holders, showFull and fullCard, that its adapter reads and writes
 * separately. Construction overwrites xs with the first non-empty of xsS35, xsS36, xsS37 and
 * xsS38, in that order.
 */
package com.dravitro.bean

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.structuralEqualityPolicy

@JsonClass(generateAdapter = true)
data class AccountBean(
    val id: String = "", val alias: String = "", val address: String = "",
    val huiwangPhone: String = "", val huiwangPhoneCode: String = "", val huiwangAccountId: String = "",
    var xs: String = "",
    val xsS37: String = "",
    val xsS38: String = "",
    val xsS36: String = "",
    val xsS35: String = "",
    @Json(ignore = true) val sub: String = "",
    @Json(ignore = true) val iconUrl: String = "",
    @Json(ignore = true) val usdtProtocol: VirtualProtocol? = null,// 虚拟账户的协议
    @Json(ignore = true) val canWithdraw: Int = -1,// 是否可提现
) {
    val showFull = mutableStateOf(false, structuralEqualityPolicy())
    var isShowFull: Boolean by showFull
    val fullCard = mutableStateOf("", structuralEqualityPolicy())

    /**
     * Example: xsS35 empty and xsS36 "b" gives xs "b"; if all four are empty, xs keeps its passed
     * value.
     */
    init {
        if (xsS35.isNotEmpty()) xs = xsS35
        else if (xsS36.isNotEmpty()) xs = xsS36
        else if (xsS37.isNotEmpty()) xs = xsS37
        else if (xsS38.isNotEmpty()) xs = xsS38
    }
}
