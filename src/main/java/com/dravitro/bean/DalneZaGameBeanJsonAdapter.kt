/*
 * Converts DalneZaGameBean to and from JSON with Moshi. fromJson reads each known key through the
 * shared String or Int adapter and records which keys arrived as cleared bits in mask0. The mask
 * then selects a direct constructor call or a reflective call to the defaults-aware constructor,
 * whose lookup is cached in constructorRef. toJson writes the same thirteen keys back in a fixed
 * order, so its output is again read through the direct path.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes DalneZaGameBean as a flat JSON object of twelve strings and one int. fromJson
 * picks the primary constructor or the defaults-aware one depending on which keys arrived.
 */
class DalneZaGameBeanJsonAdapter (
    moshi: Moshi
) : JsonAdapter<DalneZaGameBean>() {
    /**
     * A key's position here is the index selectName returns and the mask bit its case clears, so
     * homeName is index and bit 0 and liveStatus is index and bit 12; reordering keys without
     * updating the cases mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("homeName", "homeLogo", "visitName", "visitLogo", "matchName", "matchLogo", "leagueId", "plateId", "matchId", "matchClass", "venueName", "id", "liveStatus")

    /**
     * This one adapter reads and writes all twelve String properties; the name argument only
     * labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "homeName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "liveStatus")

    @Volatile
    private var constructorRef: Constructor<DalneZaGameBean>? = null

    override fun fromJson(reader: JsonReader): DalneZaGameBean {
        reader.beginObject()

        // All 32 bits start set and each key read clears its own bit, so any bit still set at the
        // end marks a property that was absent from the JSON.
        var mask0 = -1

        var homeName: String? = null
        var homeLogo: String? = null
        var visitName: String? = null
        var visitLogo: String? = null
        var matchName: String? = null
        var matchLogo: String? = null
        var leagueId: String? = null
        var plateId: String? = null
        var matchId: String? = null
        var matchClass: String? = null
        var venueName: String? = null
        var id: String? = null
        // Starts at 0 rather than null because newInstance must unbox this into a primitive int
        // parameter and would reject null; when the key is absent, its mask bit tells the
        // constructor to use the default instead.
        var liveStatus: Int? = 0

        while (reader.hasNext()) {
            // Returns the matching key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name is still unread, so skipName consumes it before skipValue
                    // discards the value; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws the error Util.unexpectedNull builds, naming
                    // the property and reader path. A repeated key overwrites the earlier value
                    // and clears the same bit again, so the last occurrence wins.
                    homeName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("homeName", "homeName", reader)

                    mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
                }
                1 -> {
                    homeLogo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("homeLogo", "homeLogo", reader)

                    mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
                }
                2 -> {
                    visitName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visitName", "visitName", reader)

                    mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
                }
                3 -> {
                    visitLogo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visitLogo", "visitLogo", reader)

                    mask0 = mask0 and 0b11111111111111111111111111110111.toInt()
                }
                4 -> {
                    matchName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("matchName", "matchName", reader)

                    mask0 = mask0 and 0b11111111111111111111111111101111.toInt()
                }
                5 -> {
                    matchLogo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("matchLogo", "matchLogo", reader)

                    mask0 = mask0 and 0b11111111111111111111111111011111.toInt()
                }
                6 -> {
                    leagueId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("leagueId", "leagueId", reader)

                    mask0 = mask0 and 0b11111111111111111111111110111111.toInt()
                }
                7 -> {
                    plateId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("plateId", "plateId", reader)

                    mask0 = mask0 and 0b11111111111111111111111101111111.toInt()
                }
                8 -> {
                    matchId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("matchId", "matchId", reader)

                    mask0 = mask0 and 0b11111111111111111111111011111111.toInt()
                }
                9 -> {
                    matchClass = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("matchClass", "matchClass", reader)

                    mask0 = mask0 and 0b11111111111111111111110111111111.toInt()
                }
                10 -> {
                    venueName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("venueName", "venueName", reader)

                    mask0 = mask0 and 0b11111111111111111111101111111111.toInt()
                }
                11 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                    mask0 = mask0 and 0b11111111111111111111011111111111.toInt()
                }
                12 -> {
                    liveStatus = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("liveStatus", "liveStatus", reader)

                    mask0 = mask0 and 0b11111111111111111110111111111111.toInt()
                }
            }
        }
        reader.endObject()
        // -8192 is -1 with bits 0 through 12 cleared, meaning all thirteen keys arrived, so every
        // local holds a non-null value and the plain constructor runs without reflection.
        return if (mask0 == 0b11111111111111111110000000000000.toInt()) {
            DalneZaGameBean(
                homeName as String,
                homeLogo as String,
                visitName as String,
                visitLogo as String,
                matchName as String,
                matchLogo as String,
                leagueId as String,
                plateId as String,
                matchId as String,
                matchClass as String,
                venueName as String,
                id as String,
                liveStatus as Int
            )
        } else {
            // Not every property was present: the synthetic constructor applies the defaults for the missing ones
            val localConstructor: Constructor<DalneZaGameBean> = this.constructorRef
                ?: DalneZaGameBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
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
            // Arguments follow the looked-up signature: twelve strings, liveStatus, the mask, and
            // null in the marker slot. Example: JSON lacking only "id" and "liveStatus" leaves
            // bits 11 and 12 set, so mask0 is 0xFFFFF800 (-2048). id is passed as null and
            // liveStatus as the 0 placeholder, and the constructor substitutes defaults for both.
            localConstructor.newInstance(
                homeName,
                homeLogo,
                visitName,
                visitLogo,
                matchName,
                matchLogo,
                leagueId,
                plateId,
                matchId,
                matchClass,
                venueName,
                id,
                liveStatus,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so callers needing nullable output must wrap the adapter with
     * nullSafe(). Every key is written even when it equals a default, so the output always carries
     * all thirteen keys.
     */
    override fun toJson(writer: JsonWriter, value_: DalneZaGameBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("homeName")
        stringAdapter.toJson(writer, value_.homeName)
        writer.name("homeLogo")
        stringAdapter.toJson(writer, value_.homeLogo)
        writer.name("visitName")
        stringAdapter.toJson(writer, value_.visitName)
        writer.name("visitLogo")
        stringAdapter.toJson(writer, value_.visitLogo)
        writer.name("matchName")
        stringAdapter.toJson(writer, value_.matchName)
        writer.name("matchLogo")
        stringAdapter.toJson(writer, value_.matchLogo)
        writer.name("leagueId")
        stringAdapter.toJson(writer, value_.leagueId)
        writer.name("plateId")
        stringAdapter.toJson(writer, value_.plateId)
        writer.name("matchId")
        stringAdapter.toJson(writer, value_.matchId)
        writer.name("matchClass")
        stringAdapter.toJson(writer, value_.matchClass)
        writer.name("venueName")
        stringAdapter.toJson(writer, value_.venueName)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("liveStatus")
        intAdapter.toJson(writer, value_.liveStatus)
        writer.endObject()
    }

    /**
     * The capacity 37 is exactly the length of the appended text.
     */
    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(DalneZaGameBean)") }
    }
}
