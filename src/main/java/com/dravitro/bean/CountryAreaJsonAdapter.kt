/*
 * Reads and writes CountryArea as a JSON object with the keys id, areaName, areaCode and regex,
 * any of which may be absent. fromJson clears one mask bit for each key it finds. It uses the
 * plain constructor when all four keys appeared, and otherwise a constructor found by reflection
 * that receives the mask and substitutes defaults. That reflective constructor is cached in a
 * volatile field after the first lookup. toJson writes all four keys in a fixed order.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryAreaJsonAdapter(moshi: Moshi) : JsonAdapter<CountryArea>() {
    @Volatile
    private var cachedConstructor: Constructor<CountryArea>? = null

    /**
     * The list order gives indices 0 to 3, which match mask bits 0x1, 0x2, 0x4 and 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "areaName", "areaCode", "regex")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun toString(): String = "GeneratedJsonAdapter(CountryArea)"

    override fun fromJson(reader: JsonReader): CountryArea {
        var id: String? = null
        var areaName: String? = null
        var areaCode: String? = null
        var regex: String? = null
        // Starts with every bit set, meaning no parameter has been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null is rejected, not defaulted; only an
                    // absent key gets the default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x1.inv();                }
                1 -> {
                    areaName = stringAdapter.fromJson(reader)
                    if (areaName == null) {
                        throw Util.unexpectedNull("areaName", "areaName", reader)
                    }
                    mask0 = mask0 and 0x2.inv();                }
                2 -> {
                    areaCode = stringAdapter.fromJson(reader)
                    if (areaCode == null) {
                        throw Util.unexpectedNull("areaCode", "areaCode", reader)
                    }
                    mask0 = mask0 and 0x4.inv();                }
                3 -> {
                    regex = stringAdapter.fromJson(reader)
                    if (regex == null) {
                        throw Util.unexpectedNull("regex", "regex", reader)
                    }
                    mask0 = mask0 and 0x8.inv();                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the low four bits cleared, so equality means all four keys were
        // read. For example, {"id":"x","regex":"y"} leaves 0xfffffff6, whose low bits 0110 make
        // areaName and areaCode take their defaults; {} leaves -1, so all four take their
        // defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CountryArea(
                    id as String,
                    areaName as String,
                    areaCode as String,
                    regex as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CountryArea> =
                    this.cachedConstructor ?:
                            CountryArea::class.java.getDeclaredConstructor(String::class.java,
                                    String::class.java, String::class.java, String::class.java,
                                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.cachedConstructor = it }
            // Variables that were never read are passed as null; the constructor ignores them
            // wherever the mask bit is set.
            localConstructor.newInstance(
                    id,
                    areaName,
                    areaCode,
                    regex,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null is rejected; wrap the adapter with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: CountryArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("areaName")
        stringAdapter.toJson(writer, value_.areaName)
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("regex")
        stringAdapter.toJson(writer, value_.regex)
        writer.endObject()
    }
}
