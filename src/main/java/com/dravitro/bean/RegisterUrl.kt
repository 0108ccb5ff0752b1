/*
 * Holds H5 and PC domain URLs with their short forms, plus one more URL; all are required.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterUrl(
  val h5DomainUrl: String,
  val h5DomainUrlShortUrl: String,
  val pcDomainUrl: String,
  val pcDomainUrlShortUrl: String,
  val url: String,
)
