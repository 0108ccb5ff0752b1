/*
 * Reads and writes ImageConfig as a JSON object of six string URL properties through Moshi.
 * fromJson matches each name against the options table, reads the value with one shared string
 * adapter and clears one bit of a mask for each name it sees. When all six were seen it calls the
 * plain constructor. Otherwise it calls the Kotlin default-arguments constructor and passes the
 * mask, so unseen properties take their declared defaults; that constructor is found by reflection
 * once and kept in constructorRef. toJson writes all six names in a fixed order.
 */
package com.dravitro.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ImageConfig>() {
    /**
     * The index of each name here is what selectName returns, so cases 0 to 5 in fromJson and the
     * bit values 1 to 32 must keep this same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "webNotSignUrl",
            "webCanSignUrl",
            "webAlreadySignUrl",
            "mobileNotSignUrl",
            "mobileCanSignUrl",
            "mobileAlreadySignUrl"
        )

    /**
     * A single adapter serves all six properties because they all share the String type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "webNotSignUrl")

    /**
     * Caches the reflective constructor lookup, and Volatile makes a stored value visible to other
     * threads; if two threads race, both just do the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ImageConfig>? = null

    override fun fromJson(reader: JsonReader): ImageConfig {
        reader.beginObject()
        var webNotSignUrl: String? = null
        var webCanSignUrl: String? = null
        var webAlreadySignUrl: String? = null
        var mobileNotSignUrl: String? = null
        var mobileCanSignUrl: String? = null
        var mobileAlreadySignUrl: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        // If a name appears twice, the later value overwrites the earlier one and its bit is
        // simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null comes back as null and is kept without any check, unlike the
                    // non-null fields in ImageJsonAdapter.
                    webNotSignUrl = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    webCanSignUrl = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    webAlreadySignUrl = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    mobileNotSignUrl = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    mobileCanSignUrl = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    mobileAlreadySignUrl = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // selectName returned -1 for an unknown name, so the name and its value are
                    // skipped and extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all six low bits of -1 gives -64. For example, JSON holding only webNotSignUrl
        // leaves the mask at -2, which takes the else branch.
        return if (mask == -64) {
            ImageConfig(
                webNotSignUrl,
                webCanSignUrl,
                webAlreadySignUrl,
                mobileNotSignUrl,
                mobileCanSignUrl,
                mobileAlreadySignUrl
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<ImageConfig> = constructorRef ?: ImageConfig::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Each set bit in the mask tells the default-arguments constructor to use that
            // parameter's default, so with mask -2 only webNotSignUrl comes from the JSON; the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                webNotSignUrl,
                webCanSignUrl,
                webAlreadySignUrl,
                mobileNotSignUrl,
                mobileCanSignUrl,
                mobileAlreadySignUrl,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ImageConfig?) {
        // Null is rejected here, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, even when it is null, in the same order as options.
        writer.name("webNotSignUrl")
        stringAdapter.toJson(writer, value.webNotSignUrl)
        writer.name("webCanSignUrl")
        stringAdapter.toJson(writer, value.webCanSignUrl)
        writer.name("webAlreadySignUrl")
        stringAdapter.toJson(writer, value.webAlreadySignUrl)
        writer.name("mobileNotSignUrl")
        stringAdapter.toJson(writer, value.mobileNotSignUrl)
        writer.name("mobileCanSignUrl")
        stringAdapter.toJson(writer, value.mobileCanSignUrl)
        writer.name("mobileAlreadySignUrl")
        stringAdapter.toJson(writer, value.mobileAlreadySignUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageConfig)"
}
