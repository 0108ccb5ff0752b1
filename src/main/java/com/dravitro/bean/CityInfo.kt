/*
 * A named region whose sub list nests further regions and defaults to an empty list.
 */
package com.dravitro.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CityInfo(@Json(name = "name") val name: String,
               @Json(name = "sub") val sub: List<CityInfo> = listOf()

)
