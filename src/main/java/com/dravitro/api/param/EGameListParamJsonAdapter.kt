/*
 * Reads and writes EGameListParam as a JSON object with six keys, using one String adapter and one
 * Int adapter from Moshi. enName, displayType, pageNum and pageSize are required and are checked
 * only after the whole object has been read. myCollection and searchName record their presence in
 * mask0, so absent ones take the empty-string default. An object carrying both optional keys goes
 * through the plain constructor; any other goes through a cached reflective lookup of Kotlin's
 * default-argument constructor.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EGameListParamJsonAdapter(moshi: Moshi) : JsonAdapter<EGameListParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enName", "displayType",
            "pageNum", "pageSize", "myCollection", "searchName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "enName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "pageNum")

    @Volatile
    private var cachedConstructor: Constructor<EGameListParam>? = null

    override fun fromJson(reader: JsonReader): EGameListParam {
        reader.beginObject()
        var enName: String? = null
        var displayType: String? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
        var myCollection: String? = null
        var searchName: String? = null
        // A cleared bit marks a property read from JSON; set bits take the constructor default.
        var mask0 = -1
        // Unknown keys are skipped whole, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue() }
                // Required properties clear no mask bit; whether they were present is judged later
                // by whether the local is still null.
                0 -> enName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enName",
                        "enName", reader)
                1 -> displayType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayType"
                        , "displayType", reader)
                2 -> pageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNum",
                        "pageNum", reader)
                3 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                        "pageSize", reader)
                4 -> {
                    myCollection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "myCollection", "myCollection", reader)

                    // Bit 4 matches myCollection's place as the fifth constructor parameter;
                    // searchName below uses bit 5.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    searchName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "searchName", "searchName", reader)

                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf has only bits 4 and 5 cleared, so both optional keys were read. Bits 0 to 3
        // stay set in every case, but those parameters have no defaults, so the values passed for
        // them are used.
        if (mask0 == 0xffffffcf.toInt()) {
            // A missing required key throws here, naming both the property and its JSON key, after
            // the reader has already consumed the object.
            return EGameListParam(enName ?: throw Util.missingProperty("enName", "enName", reader),
                    displayType ?: throw Util.missingProperty("displayType", "displayType", reader),
                    pageNum ?: throw Util.missingProperty("pageNum", "pageNum", reader),
                    pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                    myCollection as String, searchName as String)

        } else {
            // Example: sending the four required keys plus searchName leaves mask0 at 0xffffffdf,
            // so this path runs and myCollection becomes an empty string.
            val localConstructor = cachedConstructor
            val constructor = if (localConstructor == null) {
                // The parameter list is the six properties, then the Int mask, then the marker
                // type.
                val constructor = EGameListParam::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                cachedConstructor = constructor
                constructor
            } else {
                localConstructor }
            // myCollection and searchName may be null here; a set mask bit makes the constructor
            // ignore that null and use the default.
            return constructor.newInstance(enName ?: throw Util.missingProperty("enName", "enName", reader), displayType ?: throw Util.missingProperty("displayType", "displayType", reader), pageNum ?: throw Util.missingProperty("pageNum",
                    "pageNum", reader), pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader), myCollection, searchName, mask0, null) }
    }

    override fun toJson(writer: JsonWriter, value_: EGameListParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("enName")
        stringAdapter.toJson(writer, value_.enName)
        writer.name("displayType")
        stringAdapter.toJson(writer, value_.displayType)
        writer.name("pageNum")
        intAdapter.toJson(writer, value_.pageNum)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("myCollection")
        stringAdapter.toJson(writer, value_.myCollection)
        writer.name("searchName")
        stringAdapter.toJson(writer, value_.searchName)
        writer.endObject() }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EGameListParam").append(')') }
}
