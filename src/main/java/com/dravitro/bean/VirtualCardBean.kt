/*
 * Describes a virtual card record with a default on every property, so Moshi's generated adapter
 * can build it when JSON keys are missing.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirtualCardBean(
    val address: String = "",
    val alias: String = "",
    val createdAt: String = "",
    val currency: String = "",
    val id: String = "",
    val isDelete: Int = 0,
    val memberId: Int = 0,
    val memberName: String = "",
    val protocol: VirtualProtocol = VirtualProtocol.TRC20,
    val updatedAt: String = "",
    val xsS10: String = "",
    val isCanWithdraw:Int = 0,
)
