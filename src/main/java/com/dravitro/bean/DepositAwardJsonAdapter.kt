/*
 * Reads and writes DepositAward as a JSON object with the keys flowLimit, inviteeBonus,
 * inviterBonus and depositAmount, all of them required. flowLimit goes through an Int adapter, and
 * the other three share one Float adapter; both adapters are obtained from Moshi at construction.
 * fromJson collects the four values in any key order and builds the object after the JSON object
 * closes. toJson writes them back in a fixed order.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DepositAwardJsonAdapter(moshi: Moshi) : JsonAdapter<DepositAward>() {
    /**
     * Indices 0 to 3 from this order choose the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flowLimit", "inviteeBonus", "inviterBonus",
            "depositAmount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "flowLimit")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "inviteeBonus")

    override fun toString(): String = "GeneratedJsonAdapter(DepositAward)"

    override fun fromJson(reader: JsonReader): DepositAward {
        var flowLimit: Int? = null
        var inviteeBonus: Float? = null
        var inviterBonus: Float? = null
        var depositAmount: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any of these keys fails immediately with unexpectedNull.
                0 -> flowLimit = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("flowLimit", "flowLimit", reader)
                1 -> inviteeBonus = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("inviteeBonus", "inviteeBonus", reader)
                2 -> inviterBonus = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("inviterBonus", "inviterBonus", reader)
                3 -> depositAmount = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("depositAmount", "depositAmount", reader)
            }
        }
        reader.endObject()
        // With no defaults there is no mask. Any key that never appeared leaves its variable null
        // and throws missingProperty; the checks run in argument order, starting with flowLimit.
        return DepositAward(
                flowLimit ?: throw Util.missingProperty("flowLimit", "flowLimit", reader),
                inviteeBonus ?: throw Util.missingProperty("inviteeBonus", "inviteeBonus", reader),
                inviterBonus ?: throw Util.missingProperty("inviterBonus", "inviterBonus", reader),
                depositAmount ?: throw Util.missingProperty("depositAmount", "depositAmount", reader)
        )
    }

    /**
     * Null is rejected; wrap the adapter with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: DepositAward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flowLimit")
        intAdapter.toJson(writer, value_.flowLimit)
        writer.name("inviteeBonus")
        floatAdapter.toJson(writer, value_.inviteeBonus)
        writer.name("inviterBonus")
        floatAdapter.toJson(writer, value_.inviterBonus)
        writer.name("depositAmount")
        floatAdapter.toJson(writer, value_.depositAmount)
        writer.endObject()
    }
}
