/*
 * Converts JSON objects to and from NoticeBean, reading ten known keys in any order and writing
 * them back in a fixed order. fromJson parses each key through the shared string or int adapter
 * and records in a bit mask which keys appeared. If every key was present, it builds the object
 * with the plain constructor. Otherwise it uses Kotlin's synthetic defaults constructor, which is
 * found by reflection once and then cached.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class NoticeBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoticeBean>() {
    /**
     * Key order here fixes the index selectName returns and the mask bit each key clears: id is
     * index 0 and bit 0, and jumpType is index 9 and bit 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "content", "hurl",
        "urlText", "appImageUrl", "updatedAt", "topStart",
        "topEnd", "jumpType")

    /**
     * One adapter serves all nine string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Integer.TYPE requests the primitive int adapter, which this class uses only for jumpType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE,
        emptySet(), "jumpType")

    @Volatile
    private var cachedConstructor: Constructor<NoticeBean>?=null

    override fun fromJson(reader: JsonReader): NoticeBean? {
        // Starts at 0 rather than null because the reflective constructor takes a primitive int.
        // When jumpType is absent, this 0 is ignored and the default applies.
        var jumpType: Int? = 0
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var content: String? = null
        var hurl: String? = null
        var urlText: String? = null
        var appImageUrl: String? = null
        var updatedAt: String? = null
        var topStart: String? = null
        var topEnd: String? = null

        // Each bit still set marks a property that was absent and takes its default
        var mask = -1
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value, and its bit is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present key whose value is JSON null throws a JsonDataException that names
                    // the property, so no null from the input reaches the constructor.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "content", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    hurl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hurl", "hurl", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    urlText = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("urlText", "urlText", reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    appImageUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "appImageUrl", "appImageUrl", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "updatedAt", "updatedAt", reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    topStart = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "topStart", "topStart", reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    topEnd = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "topEnd", "topEnd", reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    jumpType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jumpType", "jumpType", reader)
                    mask = mask and (1 shl 9).inv()
                }
            }
        }

        reader.endObject()
        // 0xfffffc00 is -1 with its ten low bits cleared, so equality means every key arrived. For
        // example, if every key except jumpType arrives, bit 9 stays set, the mask is 0xfffffe00,
        // and the reflective branch runs.
        return if (mask == 0xfffffc00.toInt()) {
                // The casts and !! hold because each local was given a non-null value when its bit
                // was cleared.
                NoticeBean(id as String,
                    title as String, content as String, hurl as String, urlText as String,
                    appImageUrl as String, updatedAt as String,
                    topStart as String, topEnd as String, jumpType!!)
            } else {
                // The parameter list matches the synthetic constructor: the ten properties, the
                // int mask, then the marker type that keeps its signature distinct from the
                // primary constructor.
                val localConstructor = cachedConstructor ?:
                    NoticeBean::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Integer.TYPE, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                        cachedConstructor = this
                    }
                // Absent strings are passed as null and an absent jumpType as 0. Each set bit in
                // the mask makes the constructor use that property's default instead, and the
                // trailing null fills the marker slot.
                localConstructor.newInstance(
                    id, title, content, hurl, urlText, appImageUrl, updatedAt,
                    topStart, topEnd, jumpType, mask, null)
            }
    }

    override fun toJson(writer: JsonWriter, value: NoticeBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten keys are written on every call, in the same order as options.
        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.name("hurl")
        stringAdapter.toJson(writer, value.hurl)

        writer.name("urlText")
        stringAdapter.toJson(writer, value.urlText)

        writer.name("appImageUrl")
        stringAdapter.toJson(writer, value.appImageUrl)

        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)

        writer.name("topStart")
        stringAdapter.toJson(writer, value.topStart)

        writer.name("topEnd")
        stringAdapter.toJson(writer, value.topEnd)

        writer.name("jumpType")
        intAdapter.toJson(writer, value.jumpType)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NoticeBean)"
}
