/*
 * Holds three password strings that travel together; a JSON adapter is generated for it.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindPasswordParam(val password: String,
                             val newPassword: String,
                             val surePassword: String





)
