/*
 * Moshi adapter that carries @DoubleType-qualified doubles as JSON strings.
 */
package com.base.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DoubleAdapter {
    @ToJson
    fun toJson(@DoubleType value: Double): String {
        return value.toString()
    }

    @FromJson
    @DoubleType
    fun fromJson(value: String): Double {
        // Parses through BigDecimal, so text such as "abc" becomes 0.0.
        return value.toBigDecimalOrNull()?.toDouble() ?: 0.0
    }
}
