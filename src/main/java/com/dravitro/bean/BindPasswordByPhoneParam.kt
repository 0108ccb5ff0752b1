package com.dravitro.bean

import com.squareup.moshi.JsonClass

/** Read and written by BindPasswordByPhoneParamJsonAdapter (property names and JSON names from it). */
@JsonClass(generateAdapter = true)
data class BindPasswordByPhoneParam(
    val password: String = "",
    val newPassword: String = "",
    val surePassword: String = "",
    val code: String = "",
    val phone: String = "",
    val step: Int = 0,
)
