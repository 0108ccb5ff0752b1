/*
 * Reads and writes InviteApi.DepositApplyParam as a JSON object of four ints and one float through
 * Moshi. Every property is required. An explicit JSON null fails as soon as it is read, but a
 * missing name fails only after the whole object is consumed, when the constructor arguments are
 * checked. Unknown names are skipped. No property has a default, so there is no mask and no
 * reflective constructor, and toJson writes all five names in declaration order.
 */
package com.dravitro.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InviteApi_DepositApplyParamJsonAdapter(moshi: Moshi) :
    JsonAdapter<InviteApi.DepositApplyParam>() {
    /**
     * The index of each name here is the case number in fromJson, from 0 to 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("venueId", "applyAmount", "inviteRole", "grade", "prizeTypeId")

    /**
     * Shared by the four Int fields; the primitive type matches non-null Int properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "venueId")

    /**
     * applyAmount is the only Float, so it gets its own adapter.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "applyAmount")

    /**
     * The locals start as null so that an absent name can be told apart from a value that was
     * read.
     */
    override fun fromJson(reader: JsonReader): InviteApi.DepositApplyParam {
        var venueId: Int? = null
        var applyAmount: Float? = null
        var inviteRole: Int? = null
        var grade: Int? = null
        var prizeTypeId: Int? = null
        reader.beginObject()
        // A repeated name overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> venueId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("venueId", "venueId", reader)
                1 -> applyAmount = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("applyAmount", "applyAmount", reader)
                2 -> inviteRole = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("inviteRole", "inviteRole", reader)
                3 -> grade = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("grade", "grade", reader)
                4 -> prizeTypeId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prizeTypeId", "prizeTypeId", reader)
                -1 -> {
                    // An unknown name is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first absent field in argument order raises missingProperty. For example,
        // {"venueId":1} reports applyAmount even though three other fields are also missing.
        return InviteApi.DepositApplyParam(
            venueId ?: throw Util.missingProperty("venueId", "venueId", reader),
            applyAmount ?: throw Util.missingProperty("applyAmount", "applyAmount", reader),
            inviteRole ?: throw Util.missingProperty("inviteRole", "inviteRole", reader),
            grade ?: throw Util.missingProperty("grade", "grade", reader),
            prizeTypeId ?: throw Util.missingProperty("prizeTypeId", "prizeTypeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InviteApi.DepositApplyParam?) {
        // Null is rejected, so callers must wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options.
        writer.beginObject()
        writer.name("venueId")
        intAdapter.toJson(writer, value.venueId)
        writer.name("applyAmount")
        floatAdapter.toJson(writer, value.applyAmount)
        writer.name("inviteRole")
        intAdapter.toJson(writer, value.inviteRole)
        writer.name("grade")
        intAdapter.toJson(writer, value.grade)
        writer.name("prizeTypeId")
        intAdapter.toJson(writer, value.prizeTypeId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InviteApi.DepositApplyParam)"
}
