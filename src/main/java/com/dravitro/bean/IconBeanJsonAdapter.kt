/*
 * Converts IconBean to and from JSON with Moshi. fromJson reads the three icon keys through one
 * String adapter, ignores other keys, and clears a bit in mask0 for each key found. When all three
 * are present, the plain constructor runs. Otherwise the cached defaults-aware constructor fills
 * the missing icons with IconBean's empty-string defaults. toJson always writes all three keys.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IconBeanJsonAdapter (
    moshi: Moshi
) : JsonAdapter<IconBean>() {
    /**
     * Index 0, 1 or 2 from selectName is also the mask bit that the matching case clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_32_32", "icon_64_64", "icon_96_96")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon_32_32")

    @Volatile
    private var constructorRef: Constructor<IconBean>? = null

    override fun fromJson(reader: JsonReader): IconBean {
        reader.beginObject()

        // Every bit starts set, and a bit left set marks an absent key.
        var mask0 = -1

        var icon_32_32: String? = null
        var icon_64_64: String? = null
        var icon_96_96: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so it is skipped along with its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws. A repeated key overwrites the earlier value,
                    // so the last one wins.
                    icon_32_32 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("icon_32_32", "icon_32_32", reader)

                    mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
                }
                1 -> {
                    icon_64_64 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("icon_64_64", "icon_64_64", reader)

                    mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
                }
                2 -> {
                    icon_96_96 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("icon_96_96", "icon_96_96", reader)

                    mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are cleared, so all three keys arrived.
        return if (mask0 == 0b11111111111111111111111111111000.toInt()) {
            IconBean(
                icon_32_32 as String,
                icon_64_64 as String,
                icon_96_96 as String
            )
        } else {
            // Not every property was present: the synthetic constructor applies the defaults for the missing ones
            val localConstructor: Constructor<IconBean> = this.constructorRef
                ?: IconBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: only "icon_64_64" present gives mask0 = -1 and ~2 = -3, so bits 0 and 2
            // stay set. The nulls passed for the other two icons are replaced by empty strings.
            // The trailing null fills the marker slot.
            localConstructor.newInstance(icon_32_32, icon_64_64, icon_96_96, mask0, null)
        }
    }


    /**
     * A null value throws unless the adapter is wrapped with nullSafe(); the three keys are always
     * written in options order.
     */
    override fun toJson(writer: JsonWriter, value_: IconBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon_32_32")
        stringAdapter.toJson(writer, value_.icon_32_32)
        writer.name("icon_64_64")
        stringAdapter.toJson(writer, value_.icon_64_64)
        writer.name("icon_96_96")
        stringAdapter.toJson(writer, value_.icon_96_96)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(30) { append("GeneratedJsonAdapter(IconBean)") }
    }
}
