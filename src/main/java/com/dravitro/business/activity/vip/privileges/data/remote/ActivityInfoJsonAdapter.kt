/*
 * Reads and writes ActivityInfo as a flat JSON object of sixteen keys. Ten are handled by one
 * shared Long adapter and six by one shared String adapter, both taken from the Moshi instance at
 * construction. fromJson fills sixteen nullable locals as names arrive, in any order, and builds
 * the data class only once every local has been set; toJson writes the keys in a fixed order. The
 * options table, the when branches and the key names in toJson must stay in step, and
 * dividend_rate is the only key that differs from its property name.
 */
package com.dravitro.business.activity.vip.privileges.data.remote

import app.compose.MediaMetadataBundleReader
import ye.JsonAdapter
import ye.JsonReader
import ye.JsonWriter
import ye.Moshi
import ze.Util

class ActivityInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityInfo>() {
    /**
     * The position of a name in this list is the index that the when in fromJson dispatches on.
     * For example, entry 8, "dividend_rate", reaches the branch that sets dividendRate, so
     * inserting or reordering names here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activitySwitch",
        "activityTitle",
        "specialDiscount",
        "advanceId",
        "vipGrade",
        "gameVenueIds",
        "cycle",
        "minTransferAmount",
        "dividend_rate",
        "bonusLimitAmount",
        "flowRequirements",
        "isDelete",
        "createdAt",
        "createdBy",
        "updatedAt",
        "updatedBy"
    )

    /**
     * Shared by every Long property. The primitive long type is requested, and
     * Long::class.javaPrimitiveType is never null, so the !! cannot fail.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "activitySwitch")

    /**
     * One instance serves all six String properties, because they share the same type and no
     * qualifier annotations are passed.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "activityTitle"
    )

    override fun fromJson(reader: JsonReader): ActivityInfo {
        // Each local starts as null so that a key that never appeared can be told apart from one
        // that was read. If a key is repeated in the input, the later value overwrites the earlier
        // one.
        var activitySwitch: Long? = null
        var activityTitle: String? = null
        var specialDiscount: Long? = null
        var advanceId: Long? = null
        var vipGrade: Long? = null
        var gameVenueIds: String? = null
        var cycle: Long? = null
        var minTransferAmount: Long? = null
        var dividendRate: Long? = null
        var bonusLimitAmount: Long? = null
        var flowRequirements: Long? = null
        var isDelete: Long? = null
        var createdAt: String? = null
        var createdBy: String? = null
        var updatedAt: String? = null
        var updatedBy: String? = null

        reader.g()

        while (reader.q()) {
            when (reader.M(options)) {
                // If the delegate returns null for a key that is present, the branch throws the
                // result of Util.l at once, naming both the property and the JSON key, rather than
                // leaving the local unset.
                0 -> activitySwitch = longAdapter.fromJson(reader)
                    ?: throw Util.l("activitySwitch", "activitySwitch", reader)
                1 -> activityTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.l("activityTitle", "activityTitle", reader)
                2 -> specialDiscount = longAdapter.fromJson(reader)
                    ?: throw Util.l("specialDiscount", "specialDiscount", reader)
                3 -> advanceId = longAdapter.fromJson(reader)
                    ?: throw Util.l("advanceId", "advanceId", reader)
                4 -> vipGrade = longAdapter.fromJson(reader)
                    ?: throw Util.l("vipGrade", "vipGrade", reader)
                5 -> gameVenueIds = stringAdapter.fromJson(reader)
                    ?: throw Util.l("gameVenueIds", "gameVenueIds", reader)
                6 -> cycle = longAdapter.fromJson(reader)
                    ?: throw Util.l("cycle", "cycle", reader)
                7 -> minTransferAmount = longAdapter.fromJson(reader)
                    ?: throw Util.l("minTransferAmount", "minTransferAmount", reader)
                // The two names differ only here: dividendRate is the property and dividend_rate
                // is the key in the input, and the error names both.
                8 -> dividendRate = longAdapter.fromJson(reader)
                    ?: throw Util.l("dividendRate", "dividend_rate", reader)
                9 -> bonusLimitAmount = longAdapter.fromJson(reader)
                    ?: throw Util.l("bonusLimitAmount", "bonusLimitAmount", reader)
                10 -> flowRequirements = longAdapter.fromJson(reader)
                    ?: throw Util.l("flowRequirements", "flowRequirements", reader)
                11 -> isDelete = longAdapter.fromJson(reader)
                    ?: throw Util.l("isDelete", "isDelete", reader)
                12 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw Util.l("createdAt", "createdAt", reader)
                13 -> createdBy = stringAdapter.fromJson(reader)
                    ?: throw Util.l("createdBy", "createdBy", reader)
                14 -> updatedAt = stringAdapter.fromJson(reader)
                    ?: throw Util.l("updatedAt", "updatedAt", reader)
                15 -> updatedBy = stringAdapter.fromJson(reader)
                    ?: throw Util.l("updatedBy", "updatedBy", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.O()
                    reader.P()
                }
            }
        }

        reader.i()

        // Required keys are checked only after the whole object has been walked. For example,
        // {"dividend_rate":5,"extra":1} sets dividendRate at index 8, skips extra, and then throws
        // Util.f for activitySwitch, the first property evaluated in this argument list.
        return ActivityInfo(
            activitySwitch = activitySwitch ?: throw Util.f("activitySwitch", "activitySwitch", reader),
            activityTitle = activityTitle ?: throw Util.f("activityTitle", "activityTitle", reader),
            specialDiscount = specialDiscount ?: throw Util.f("specialDiscount", "specialDiscount", reader),
            advanceId = advanceId ?: throw Util.f("advanceId", "advanceId", reader),
            vipGrade = vipGrade ?: throw Util.f("vipGrade", "vipGrade", reader),
            gameVenueIds = gameVenueIds ?: throw Util.f("gameVenueIds", "gameVenueIds", reader),
            cycle = cycle ?: throw Util.f("cycle", "cycle", reader),
            minTransferAmount = minTransferAmount ?: throw Util.f("minTransferAmount", "minTransferAmount", reader),
            dividendRate = dividendRate ?: throw Util.f("dividendRate", "dividend_rate", reader),
            bonusLimitAmount = bonusLimitAmount ?: throw Util.f("bonusLimitAmount", "bonusLimitAmount", reader),
            flowRequirements = flowRequirements ?: throw Util.f("flowRequirements", "flowRequirements", reader),
            isDelete = isDelete ?: throw Util.f("isDelete", "isDelete", reader),
            createdAt = createdAt ?: throw Util.f("createdAt", "createdAt", reader),
            createdBy = createdBy ?: throw Util.f("createdBy", "createdBy", reader),
            updatedAt = updatedAt ?: throw Util.f("updatedAt", "updatedAt", reader),
            updatedBy = updatedBy ?: throw Util.f("updatedBy", "updatedBy", reader)
        )
    }

    /**
     * A null value is refused with NullPointerException instead of being written as JSON null, so
     * a caller that needs nulls has to wrap the adapter as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table, with dividend_rate standing for
        // dividendRate, so fromJson can read the output back without renaming.
        writer.g()
        writer.x("activitySwitch")
        longAdapter.toJson(writer, value_.activitySwitch)
        writer.x("activityTitle")
        stringAdapter.toJson(writer, value_.activityTitle)
        writer.x("specialDiscount")
        longAdapter.toJson(writer, value_.specialDiscount)
        writer.x("advanceId")
        longAdapter.toJson(writer, value_.advanceId)
        writer.x("vipGrade")
        longAdapter.toJson(writer, value_.vipGrade)
        writer.x("gameVenueIds")
        stringAdapter.toJson(writer, value_.gameVenueIds)
        writer.x("cycle")
        longAdapter.toJson(writer, value_.cycle)
        writer.x("minTransferAmount")
        longAdapter.toJson(writer, value_.minTransferAmount)
        writer.x("dividend_rate")
        longAdapter.toJson(writer, value_.dividendRate)
        writer.x("bonusLimitAmount")
        longAdapter.toJson(writer, value_.bonusLimitAmount)
        writer.x("flowRequirements")
        longAdapter.toJson(writer, value_.flowRequirements)
        writer.x("isDelete")
        longAdapter.toJson(writer, value_.isDelete)
        writer.x("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.x("createdBy")
        stringAdapter.toJson(writer, value_.createdBy)
        writer.x("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.x("updatedBy")
        stringAdapter.toJson(writer, value_.updatedBy)
        writer.o()
    }

    /**
     * The first argument equals the character count of the label: 21 for "GeneratedJsonAdapter(",
     * 12 for "ActivityInfo" and 1 for the closing parenthesis, giving 34.
     */
    override fun toString(): String = MediaMetadataBundleReader.concatWithCapacity(34, "GeneratedJsonAdapter(ActivityInfo)")
}
