package com.dravitro.bean

import com.squareup.moshi.JsonClass

/** bindPasswordByPhone body: checkPhone (sent as "step") 0 checks the code alone, 1 also sets the password. */
@JsonClass(generateAdapter = true)
data class BindPasswordByPhoneParam(
    val password: String = "",
    val newPassword: String = "",
    val surePassword: String = "",
    val code: String = "",
    val phone: String = "",
    val checkPhone: Int = 0,
) {
    val step: Int get() = checkPhone
}
