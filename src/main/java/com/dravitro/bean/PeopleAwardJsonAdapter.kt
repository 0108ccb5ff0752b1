/*
 * Maps PeopleAward to and from a JSON object with four required numbers and two optional
 * description strings. fromJson collects each key into a nullable local and builds the object from
 * the four numbers. It then overwrites each description only if the JSON carried it, so an absent
 * one keeps the value set at construction. toJson writes all six keys, so an object it writes
 * reads back with the same descriptions.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PeopleAwardJsonAdapter(moshi: Moshi) : JsonAdapter<PeopleAward>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "inviteNumber",
        "flowLimit",
        "inviterBonus",
        "bonusLimit",
        "inviteNumberDes",
        "bonusLimitDes"
    )

    /**
     * One Int adapter serves both inviteNumber and flowLimit, one Float adapter serves both bonus
     * values, and one String adapter serves both descriptions.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "inviteNumber")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "inviterBonus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "inviteNumberDes")

    override fun fromJson(reader: JsonReader): PeopleAward {
        reader.beginObject()
        var inviteNumber: Int? = null
        var flowLimit: Int? = null
        var inviterBonus: Float? = null
        var bonusLimit: Float? = null
        var inviteNumberDes: String? = null
        var bonusLimitDes: String? = null
        // A repeated key is read again and its last value wins; an explicit JSON null for any key
        // throws at once, even for the optional descriptions.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> inviteNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteNumber", "inviteNumber", reader)

                1 -> flowLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowLimit", "flowLimit", reader)

                2 -> inviterBonus = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviterBonus", "inviterBonus", reader)

                3 -> bonusLimit =  floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusLimit", "bonusLimit", reader)

                4 -> inviteNumberDes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteNumberDes", "inviteNumberDes", reader)

                5 -> bonusLimitDes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusLimitDes", "bonusLimitDes", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required number whose key never appeared throws missingProperty only here, after the
        // whole object has been consumed.
        return PeopleAward(
            inviteNumber = inviteNumber ?: throw Util.missingProperty("inviteNumber", "inviteNumber", reader),
            flowLimit = flowLimit ?: throw Util.missingProperty("flowLimit", "flowLimit", reader),
            inviterBonus = inviterBonus ?: throw Util.missingProperty("inviterBonus", "inviterBonus", reader),
            bonusLimit = bonusLimit ?: throw Util.missingProperty("bonusLimit", "bonusLimit", reader)
        ).apply {
            // This runs after init, so a bonusLimitDes from the JSON replaces the locale-formatted
            // text; for bonusLimit 1234.5 with no such key, an English locale leaves "1,234.5".
            this.inviteNumberDes = inviteNumberDes ?: this.inviteNumberDes
            this.bonusLimitDes = bonusLimitDes ?: this.bonusLimitDes
        }
    }

    override fun toJson(writer: JsonWriter, value_: PeopleAward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inviteNumber")
        intAdapter.toJson(writer, value_.inviteNumber)

        writer.name("flowLimit")
        intAdapter.toJson(writer, value_.flowLimit)

        writer.name("inviterBonus")
        floatAdapter.toJson(writer, value_.inviterBonus)

        writer.name("bonusLimit")
        floatAdapter.toJson(writer, value_.bonusLimit)

        writer.name("inviteNumberDes")
        // The descriptions are written as they stand in the object, not recomputed from the
        // numbers.
        stringAdapter.toJson(writer, value_.inviteNumberDes)

        writer.name("bonusLimitDes")
        stringAdapter.toJson(writer, value_.bonusLimitDes)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PeopleAward)"
}
