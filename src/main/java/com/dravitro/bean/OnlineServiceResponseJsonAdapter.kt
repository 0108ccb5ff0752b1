/*
 * Converts JSON to and from OnlineServiceResponse, matching nine keys by their position in options
 * and skipping any others. fromJson sends the four string keys through one shared string adapter
 * and the five int keys through one int adapter, clearing a mask bit for each key it sees. If all
 * nine keys appeared, it builds the result with the plain constructor. If any were missing, it
 * uses Kotlin's synthetic defaults constructor, looked up once by reflection and cached. toJson
 * writes all nine keys in the options order.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class OnlineServiceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineServiceResponse>() {
    /**
     * Index n here pairs with bit n of the mask in fromJson, so lineCode is bit 0 and creditLevel
     * is bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lineCode", "lineName", "url",
        "vipGrade", "lineChannel", "id", "ratio", "lineType", "creditLevel")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lineCode")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Integer.TYPE, emptySet(), "lineChannel")

    @Volatile
    private var cachedConstructor: Constructor<OnlineServiceResponse>? =null

    override fun fromJson(reader: JsonReader): OnlineServiceResponse? {
        // Int locals start at 0 so a primitive can always be passed, while absent String locals
        // stay null. The class defaults are also empty strings and 0, but it is the mask, not
        // these starting values, that decides what the object receives.
        var lineChannel: Int? = 0
        var id: Int? = 0
        var ratio: Int? = 0
        var lineType: Int? = 0
        var creditLevel: Int? = 0
        reader.beginObject()
        var lineCode: String? = null
        var lineName: String? = null
        var url: String? = null
        var vipGrade: String? = null
        // Each bit still set marks a property that was absent and takes its default
        var mask = -1
        while (reader.hasNext()) {
            // A JSON null for any of the nine known keys throws, since every property is
            // non-nullable. Unknown keys are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    lineCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lineCode", "lineCode", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    lineName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lineName", "lineName", reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    vipGrade = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("vipGrade", "vipGrade", reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    lineChannel = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lineChannel", "lineChannel", reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    ratio = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ratio", "ratio", reader)
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    lineType = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lineType", "lineType", reader)
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    creditLevel = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("creditLevel", "creditLevel", reader)
                    mask = mask and (1 shl 8).inv()
                }
            }
        }

        reader.endObject()
        // 0xfffffe00 is -1 with its nine low bits cleared. For example, input with only url and id
        // clears just bits 2 and 5, giving 0xffffffdb, so the other seven properties take their
        // defaults of an empty string or 0.
        return if (mask == 0xfffffe00.toInt()) {
                OnlineServiceResponse(lineCode as String, lineName as String,
                    url as String, vipGrade as String, lineChannel!!, id!!,
                    ratio!!, lineType!!, creditLevel!!)
            } else {
                // The parameters are four Strings and five ints for the properties, a sixth int
                // for the mask, then the marker type.
                val localConstructor = cachedConstructor ?:
                    OnlineServiceResponse::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                        Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply {
                        cachedConstructor = this
                    }
                // Null strings and 0 ints in this argument list are replaced by the class defaults
                // wherever the mask bit is set. The final null fills the marker slot.
                localConstructor.newInstance(
                    lineCode, lineName, url, vipGrade, lineChannel, id, ratio,
                    lineType, creditLevel, mask, null
                )
            }
    }

    override fun toJson(writer: JsonWriter, value: OnlineServiceResponse?) {
        // A null value is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("lineCode")
        stringAdapter.toJson(writer, value.lineCode)

        writer.name("lineName")
        stringAdapter.toJson(writer, value.lineName)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.name("vipGrade")
        stringAdapter.toJson(writer, value.vipGrade)

        writer.name("lineChannel")
        intAdapter.toJson(writer, value.lineChannel)

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("ratio")
        intAdapter.toJson(writer, value.ratio)

        writer.name("lineType")
        intAdapter.toJson(writer, value.lineType)

        writer.name("creditLevel")
        intAdapter.toJson(writer, value.creditLevel)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnlineServiceResponse)"
}
