/*
 * Converts between a JSON object and MemberInfoResponse using Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and reads its value with an Int, String or
 * Double delegate. Each value is held in a nullable local, and the constructor is called only
 * after the object closes and all six values are checked. toJson writes the same six keys in table
 * order with the same delegates.
 */
package com.dravitro.business.activity.vip.privileges.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberInfoResponse>() {

    /**
     * selectName returns a position in this list, and the when branches in fromJson test those
     * positions, so reordering or adding a name must be matched there; a key not in the list gives
     * -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("vipGrade", "upTotalRecord", "upNeedTotalRecord", "upTotalRecharge", "upNeedTotalRecharge", "levelPercent")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "vipGrade")

    /**
     * This one String adapter reads all four String fields; the name passed to moshi.adapter only
     * labels lookup errors.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "upTotalRecord")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "levelPercent")

    override fun fromJson(
        reader: JsonReader
    ): MemberInfoResponse {
        // Each local stays null until its key is read, so a missing key can be detected after the
        // loop; a repeated key overwrites the earlier value.
        var vipGrade: Int? = null
        var upTotalRecord: String? = null
        var upNeedTotalRecord: String? = null
        var upTotalRecharge: String? = null
        var upNeedTotalRecharge: String? = null
        var levelPercent: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws a JsonDataException here instead of
                // being stored.
                0 -> vipGrade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipGrade", "vipGrade", reader)

                // Moshi's reader hands back a JSON number in string form, so "upTotalRecord": 150
                // is stored as "150".
                1 -> upTotalRecord = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upTotalRecord", "upTotalRecord", reader)

                2 -> upNeedTotalRecord = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upNeedTotalRecord", "upNeedTotalRecord", reader)

                3 -> upTotalRecharge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upTotalRecharge", "upTotalRecharge", reader)

                4 -> upNeedTotalRecharge = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upNeedTotalRecharge", "upNeedTotalRecharge", reader)

                5 -> levelPercent = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelPercent", "levelPercent", reader)

                -1 -> {
                    // Unknown keys are consumed with their whole value, so the reader stays on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input is still null here and throws; for example, an object
        // without levelPercent fails even when the other five keys are present.
        return MemberInfoResponse(
            vipGrade = vipGrade ?: throw Util.missingProperty("vipGrade", "vipGrade", reader),
            upTotalRecord = upTotalRecord ?: throw Util.missingProperty("upTotalRecord", "upTotalRecord", reader),
            upNeedTotalRecord = upNeedTotalRecord ?: throw Util.missingProperty("upNeedTotalRecord", "upNeedTotalRecord", reader),
            upTotalRecharge = upTotalRecharge ?: throw Util.missingProperty("upTotalRecharge", "upTotalRecharge", reader),
            upNeedTotalRecharge = upNeedTotalRecharge ?: throw Util.missingProperty("upNeedTotalRecharge", "upNeedTotalRecharge", reader),
            levelPercent = levelPercent ?: throw Util.missingProperty("levelPercent", "levelPercent", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MemberInfoResponse?,
    ) {
        // A null value cannot be written as an object; callers that need null output must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vipGrade")
        intAdapter.toJson(writer, value.vipGrade)
        writer.name("upTotalRecord")
        stringAdapter.toJson(writer, value.upTotalRecord)
        writer.name("upNeedTotalRecord")
        stringAdapter.toJson(writer, value.upNeedTotalRecord)
        writer.name("upTotalRecharge")
        stringAdapter.toJson(writer, value.upTotalRecharge)
        writer.name("upNeedTotalRecharge")
        stringAdapter.toJson(writer, value.upNeedTotalRecharge)
        writer.name("levelPercent")
        doubleAdapter.toJson(writer, value.levelPercent)
        writer.endObject()
    }

    /**
     * The capacity 40 is the exact length of the label: 21 characters for the prefix with its
     * opening parenthesis, 18 for MemberInfoResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(MemberInfoResponse)") }
}
