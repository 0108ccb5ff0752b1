/*
 * Withdrawal channel read from JSON; icon defaults to empty, and the other four fields have no
 * default.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawMethodBean constructor(
    val code: Int,
    val id: Int, //提款渠道ID
    val name: String, //提款渠道名
    val order: Int,
    val icon: String = "", //提款渠道图标
)
