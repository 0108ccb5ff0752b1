/*
 * Reads and writes CityInfo as a JSON object with a required name and an optional sub array of
 * nested CityInfo objects. fromJson records in a one-bit mask whether sub appeared. If sub was
 * present it calls the constructor directly; otherwise it uses a cached reflective constructor
 * that fills in the default list. toJson always writes both keys.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CityInfo>() {
    /**
     * Looked up on the first input that lacks sub and reused after that; Volatile makes it visible
     * to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<CityInfo>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("name", "sub")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Elements of sub are decoded through Moshi as CityInfo, so the nesting depth follows the
     * input.
     */
    private val listAdapter: JsonAdapter<List<CityInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java, CityInfo::class.java),
            emptySet(),
            "sub")

    override fun toString(): String = "GeneratedJsonAdapter(CityInfo)"

    override fun fromJson(reader: JsonReader): CityInfo {
        var name: String? = null
        var subList: List<CityInfo>? = null
        // Only bit 1 is used, because sub is parameter 1 and name has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)?:
                        throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    subList = listAdapter.fromJson(reader)?:
                            throw Util.unexpectedNull("sub", "sub", reader)
                    // Clearing bit 1 from -1 gives 0xfffffffd, the value tested after the loop.
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"A"} leaves mask0 at -1, so the reflective path runs and sub takes
        // the default list. When sub is present the mask matches and the cast holds.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CityInfo(
                name ?: throw Util.missingProperty("name", "name", reader),
                subList as List<CityInfo>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CityInfo> =
                    this.cachedConstructor ?:
                            CityInfo::class.java.getDeclaredConstructor(String::class.java,
                                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.cachedConstructor = it }
            // A missing name throws missingProperty before any constructor is called, on both
            // paths.
            localConstructor.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    subList,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CityInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sub")
        listAdapter.toJson(writer, value_.sub)
        writer.endObject()
    }
}
