package com.base.compose

import com.squareup.moshi.JsonClass as r_2
import com.squareup.moshi.Json as p_2

/**
 * sub holds the same type, so nesting can go to any depth. It is null when absent.
 */
@r_2(generateAdapter = true)
public class City(
    @p_2(name = "name")
    public val name: String,
    @p_2(name = "sub")
    public val sub: List<City>? = null,
)
