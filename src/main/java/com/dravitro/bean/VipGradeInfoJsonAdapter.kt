/*
 * Converts VipGradeInfo objects to and from six-key JSON objects, using adapters taken from the
 * Moshi instance given at construction. fromJson accepts keys in any order and clears one mask bit
 * for each key it reads. It then calls the primary constructor when all six arrived, or otherwise
 * a cached reflective defaults constructor that receives the mask. toJson writes all six keys in
 * one fixed order.
 */
package com.dravitro.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VipGradeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipGradeInfo>() {
    /**
     * Each key's position here is the index selectName returns, and that index picks both the when
     * branch and the mask bit: "id" is index 0 and bit 1, and "name" is index 5 and bit 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "weekGift", "upgradeBonus",
        "birthCash", "maxRate", "name"
    )

    /**
     * This one Int adapter reads and writes id, weekGift, upgradeBonus and birthCash.
     */
    private val nullableStringAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val maxRateAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "maxRate")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    // Synthetic constructor that applies the Kotlin defaults of absent properties
    @Volatile
    private var constructorRef: Constructor<VipGradeInfo>? = null

    override fun fromJson(reader: JsonReader): VipGradeInfo {
        // These zeros are only placeholders; when a key is absent its bit stays set and the
        // defaults constructor uses the property default instead.
        var gradeId: Int = 0
        var minScore: Int = 0
        var maxScore: Int = 0
        var bonusRate: Int = 0
        var discount: Float = 0f
        var gradeName: String? = null
        // A bit still set marks a property missing from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than falling back to a default, and the
                    // bit is cleared only after a non-null read.
                    gradeId = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    minScore = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("weekGift", "weekGift", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    maxScore = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("upgradeBonus", "upgradeBonus", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    bonusRate = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("birthCash", "birthCash", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    discount = maxRateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxRate",
                        "maxRate",
                        reader
                    )
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    gradeName = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                    mask = mask and 0x20.inv()
                }

                -1 -> {
                    // selectName returns -1 for any key not in options, so its name and value are
                    // skipped and the mask is left unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the low six bits of -1 gives -64, so this test passes only when every key was
        // read. With only "id" and "name" present, the mask is -1 and ~1 and ~0x20, which is -34,
        // and the else branch runs.
        if (mask == -64) {
            return VipGradeInfo(
                gradeId, minScore, maxScore, bonusRate, discount,
                gradeName as String
            )
        } else {
            // The parameters must match VipGradeInfo's property types in order, followed by the
            // Int mask and the marker type, or getDeclaredConstructor throws. The volatile cache
            // means the lookup normally happens once, though two threads on first use may each
            // perform it.
            val localConstructor: Constructor<VipGradeInfo> = constructorRef
                ?: VipGradeInfo::class.java.getDeclaredConstructor(
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Float::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Properties whose bit is still set take their Kotlin defaults, so a null gradeName
            // for an absent "name" is replaced there.
            return localConstructor.newInstance(
                gradeId, minScore, maxScore, bonusRate, discount, gradeName, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VipGradeInfo?) {
        // Callers that need null written as JSON null wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("weekGift")
        nullableStringAdapter.toJson(writer, value.weekGift)

        writer.name("upgradeBonus")
        nullableStringAdapter.toJson(writer, value.upgradeBonus)

        writer.name("birthCash")
        nullableStringAdapter.toJson(writer, value.birthCash)

        writer.name("maxRate")
        maxRateAdapter.toJson(writer, value.maxRate)

        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VipGradeInfo)"
}
