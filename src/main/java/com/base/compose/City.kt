/*
 * A nested place tree in which each City has a name and an optional list of sub-cities.
 */
package com.base.compose

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public class City(
    @Json(name = "name")
    public val name: String,
    @Json(name = "sub")
    public val sub: List<City>? = null,
)
