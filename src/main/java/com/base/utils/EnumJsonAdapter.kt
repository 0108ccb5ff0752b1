/*
 * Builds a Moshi adapter for an enum whose constants implement IEnumValue. Writing emits the
 * constant's int, reading scans every constant for the matching int, and JSON null maps to null in
 * both directions.
 */
package com.base.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

// Maps an enum to and from the int value it exposes through IEnumValue.
inline fun <reified T : Enum<T>> createEnumJsonAdapter(): JsonAdapter<T> = object : JsonAdapter<T>() {
    @ToJson
    override fun toJson(writer: JsonWriter, value: T?) {
        writer.value((value as IEnumValue?)?.value)
    }

    @FromJson
    override fun fromJson(reader: JsonReader): T? {
        if (reader.peek() != JsonReader.Token.NULL) {
            val value = reader.nextInt()
            // An int that no constant carries makes first() throw NoSuchElementException.
            return enumValues<T>().first { (it as IEnumValue).value == value }
        }
        return reader.nextNull()
    }
}
