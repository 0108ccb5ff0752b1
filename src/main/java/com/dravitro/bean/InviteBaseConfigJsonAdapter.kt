/*
 * Converts InviteBaseConfig to and from JSON with Moshi. fromJson reads seven string keys and
 * actStatus, skips any other key, and clears one mask0 bit per key found. A complete set goes
 * straight to the data class constructor. A partial set goes to the cached synthetic constructor,
 * which applies the declared defaults: empty strings and 0. toJson always emits all eight keys, so
 * its own output takes the direct path when read back.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InviteBaseConfigJsonAdapter (
    moshi: Moshi
) : JsonAdapter<InviteBaseConfig>() {
    /**
     * Key order sets the selectName index and mask bit: mainPic is 0 and actStatus is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mainPic", "inviterPrizePic", "inviteePrizePic", "title", "ruleDesc", "desc", "sharePic", "actStatus")

    /**
     * Shared by all seven String properties; the name argument is only a label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mainPic")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "actStatus")

    @Volatile
    private var constructorRef: Constructor<InviteBaseConfig>? = null

    override fun fromJson(reader: JsonReader): InviteBaseConfig {
        reader.beginObject()

        var mainPic: String? = null
        var inviterPrizePic: String? = null
        var inviteePrizePic: String? = null
        var title: String? = null
        var ruleDesc: String? = null
        var desc: String? = null
        var sharePic: String? = null

        // Starts with every bit set; each key read clears its bit, leaving set bits for absent
        // keys.
        var mask0 = -1

        // 0 instead of null because newInstance unboxes it into a primitive int parameter. It also
        // equals the declared default.
        var actStatus: Int? = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name was not consumed, so both the name and its value are
                    // skipped and the key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws, naming the property and path. Duplicates overwrite, so
                    // the last value wins.
                    mainPic = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mainPic", "mainPic", reader)

                    mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
                }
                1 -> {
                    inviterPrizePic = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inviterPrizePic", "inviterPrizePic", reader)

                    mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
                }
                2 -> {
                    inviteePrizePic = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inviteePrizePic", "inviteePrizePic", reader)

                    mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)

                    mask0 = mask0 and 0b11111111111111111111111111110111.toInt()
                }
                4 -> {
                    ruleDesc = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ruleDesc", "ruleDesc", reader)

                    mask0 = mask0 and 0b11111111111111111111111111101111.toInt()
                }
                5 -> {
                    desc = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("desc", "desc", reader)

                    mask0 = mask0 and 0b11111111111111111111111111011111.toInt()
                }
                6 -> {
                    sharePic = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sharePic", "sharePic", reader)

                    mask0 = mask0 and 0b11111111111111111111111110111111.toInt()
                }
                7 -> {
                    actStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actStatus", "actStatus", reader)

                    mask0 = mask0 and 0b11111111111111111111111101111111.toInt()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with bits 0 to 7 cleared, meaning all eight keys were present and every cast
        // holds.
        return if (mask0 == 0b11111111111111111111111100000000.toInt()) {
            InviteBaseConfig(
                mainPic as String,
                inviterPrizePic as String,
                inviteePrizePic as String,
                title as String,
                ruleDesc as String,
                desc as String,
                sharePic as String,
                actStatus as Int
            )
        } else {
            // Not every property was present: the synthetic constructor applies the defaults for the missing ones
            val localConstructor: Constructor<InviteBaseConfig> = this.constructorRef
                ?: InviteBaseConfig::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: JSON with only "mainPic" and "actStatus" gives mask0 = -1 and ~1 and ~128 =
            // -130. Bits 1 to 6 stay set, so the six missing strings become "". The trailing null
            // fills the marker parameter after the mask.
            localConstructor.newInstance(
                mainPic,
                inviterPrizePic,
                inviteePrizePic,
                title,
                ruleDesc,
                desc,
                sharePic,
                actStatus,
                mask0,
                null
            )
        }
    }


    /**
     * Throws on a null value unless the adapter is wrapped with nullSafe(). Otherwise it writes
     * all eight keys in fixed order, including default values.
     */
    override fun toJson(writer: JsonWriter, value_: InviteBaseConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mainPic")
        stringAdapter.toJson(writer, value_.mainPic)
        writer.name("inviterPrizePic")
        stringAdapter.toJson(writer, value_.inviterPrizePic)
        writer.name("inviteePrizePic")
        stringAdapter.toJson(writer, value_.inviteePrizePic)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("ruleDesc")
        stringAdapter.toJson(writer, value_.ruleDesc)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("sharePic")
        stringAdapter.toJson(writer, value_.sharePic)
        writer.name("actStatus")
        intAdapter.toJson(writer, value_.actStatus)
        writer.endObject()
    }

    /**
     * 38 is exactly the length of the appended text.
     */
    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(InviteBaseConfig)") }
    }
}
