/*
 * Converts VenueTag to and from JSON. fromJson reads the optional venueTagOne key and tracks
 * whether it appeared in bit 0 of mask0. If it appeared, the public constructor is called; if not,
 * the Kotlin defaults constructor is called reflectively so the empty-string default applies. That
 * constructor is cached in constructorRef after the first lookup.
 */
package com.dravitro.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VenueTagJsonAdapter(moshi: Moshi) : JsonAdapter<VenueTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("venueTagOne")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "venueTagOne")

    @Volatile
    private var constructorRef: Constructor<VenueTag>? = null

    override fun fromJson(reader: JsonReader): VenueTag {
        var venueTagOne: String? = null
        // Starts at -1, so bit 0 is set until venueTagOne is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A present key with a JSON null value throws rather than falling back to the
                // default.
                0 -> {
                    venueTagOne = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("venueTagOne", "venueTagOne", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // When the key is seen, mask0 becomes 0xfffffffe. Example: for {}, mask0 stays -1, so the
        // reflective path runs and venueTagOne becomes "".
        if (mask0 == 0xfffffffe.toInt()) return VenueTag(venueTagOne!!)

        // The parameter list is the string, the Int mask and the marker. The volatile cache means
        // the lookup usually happens once per adapter.
        val localConstructor: Constructor<VenueTag> = constructorRef ?: VenueTag::class.java.getDeclaredConstructor(
                java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The null venueTagOne passed here is ignored, because bit 0 of mask0 selects the default.
        return localConstructor.newInstance(venueTagOne, mask0, null)
    }

    override fun toJson(writer: JsonWriter, o: VenueTag?) {
        if (o == null) {
            // Null input is rejected; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("venueTagOne")
        stringAdapter.toJson(writer, o.venueTagOne)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(VenueTag)") }
}
