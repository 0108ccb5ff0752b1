/*
 * Builds a Moshi adapter for an enum whose constants implement SEnumValue. Writing emits the
 * constant's string, reading scans every constant for an equal string, and JSON null maps to null
 * in both directions.
 */
package com.base.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

// Maps an enum to and from the string value it exposes through SEnumValue.
inline fun <reified T : Enum<T>> createSEnumJsonAdapter(): JsonAdapter<T> = object : JsonAdapter<T>() {
    @ToJson
    override fun toJson(writer: JsonWriter, value: T?) {
        writer.value((value as SEnumValue?)?.value)
    }

    @FromJson
    override fun fromJson(reader: JsonReader): T? {
        if (reader.peek() != JsonReader.Token.NULL) {
            val value = reader.nextString()
            // A string that no constant carries makes first() throw NoSuchElementException.
            return enumValues<T>().first { (it as SEnumValue).value == value }
        }
        return reader.nextNull()
    }
}
