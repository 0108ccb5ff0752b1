package com.dravitro.bean

import com.dravitro.api.site
import com.squareup.moshi.JsonClass

/**
 * 注册接口用的参数
 */
@JsonClass(generateAdapter = true)
public class RegisterParam(
  val name: String,
  val password: String,
  val secondPassword: String,
  val codeId: String,
  val code: String,
  val rCode: String,
  val iCode: String,
  val kaptchcate: Int = 0,
  val domain: String = site.domain,
)
