/*
 * Parses and writes the help response object, whose only field, data, holds a nullable list of
 * GameCategory entries decoded through their own adapter. fromJson records in one mask bit whether
 * data appeared. It then uses either the one-argument constructor or the reflective
 * default-argument constructor kept in constructorCache.
 */
package com.dravitro.business.activity.helpCenter.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HelpGameResponseJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<HelpGameResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfGameCategoryAdapter:
            JsonAdapter<List<GameCategory>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GameCategory::class.java
            ),
            emptySet(),
            "data"
        )

    /**
     * The capacity of 38 is the length of "GeneratedJsonAdapter(HelpGameResponse)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HelpGameResponse").append(')')
    }

    /**
     * Looked up only when data is absent, then kept for later parses.
     */
    @Volatile
    var constructorCache: Constructor<HelpGameResponse>? = null
    override fun fromJson(reader: JsonReader): HelpGameResponse {
        var data: List<GameCategory>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfGameCategoryAdapter.fromJson(reader)
                    // The bit is cleared whenever the data name is present, even when its value is
                    // null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"data":null} gives a mask0 of 0xfffffffe and calls HelpGameResponse(null). {} leaves
        // mask0 at -1, and the reflective constructor applies the default, which is also null.
        return if (mask0 == 0xfffffffe.toInt()) {
            HelpGameResponse(data)
        } else {
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<HelpGameResponse> =
                this.constructorCache
                    ?: HelpGameResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // A mask of -1 marks data for defaulting, and the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HelpGameResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfGameCategoryAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
