/*
 * A Moshi factory that reads and writes enums by their code instead of their constant name. It
 * returns null for anything it does not handle, so Moshi moves on to the next factory. To read a
 * value, it searches the enum's constants in order for the first one whose code matches.
 */
package com.base.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/** Reads and writes enums that implement [IEnumValue] or [SEnumValue] by their code. */
object ValueEnumJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val raw = Types.getRawType(type)
        // Enums used with annotations (qualifiers) are left to other adapters.
        if (!raw.isEnum || annotations.isNotEmpty()) return null
        val constants = raw.enumConstants.toList()
        return when {
            IEnumValue::class.java.isAssignableFrom(raw) -> object : JsonAdapter<Any>() {
                override fun toJson(writer: JsonWriter, value: Any?) { writer.value((value as IEnumValue?)?.value) }
                // A JSON null reads as null, and so does an int code that no constant has. For
                // example, with constants coded 1 and 2, the code 3 gives null rather than an
                // error.
                override fun fromJson(reader: JsonReader): Any? =
                    if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextInt().let { code -> constants.firstOrNull { (it as IEnumValue).value == code } }
            }
            SEnumValue::class.java.isAssignableFrom(raw) -> object : JsonAdapter<Any>() {
                // A null value is written as a JSON null.
                override fun toJson(writer: JsonWriter, value: Any?) { writer.value((value as SEnumValue?)?.value) }
                override fun fromJson(reader: JsonReader): Any? =
                    if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString().let { code -> constants.firstOrNull { (it as SEnumValue).value == code } }
            }
            else -> null
        }
    }
}
