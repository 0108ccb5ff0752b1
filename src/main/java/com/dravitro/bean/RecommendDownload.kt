/*
 * Holds four text fields for a download suggestion, each defaulting to an empty string.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class RecommendDownload(
  public val icon: String = "",
  public val downloadUrl: String = "",
  public val downloadText: String = "",
  public val desc: String = "",
)
