/*
 * Converts between JSON objects and VipGradeResponse with Moshi, mapping twenty keys one to one
 * onto constructor arguments of the same name. Parsing streams the object once: each key is
 * matched by its position in the options table, its value is decoded by the adapter for its type
 * into a nullable local, and only after the object is closed are the locals checked and passed to
 * the constructor. Writing does the reverse, emitting every key in the same order. Both directions
 * use the four scalar adapters and the list adapter, all resolved once from the Moshi instance
 * given at construction.
 */
package com.dravitro.business.activity.vip.privileges.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Keeps no parse state between calls: the options table and the five delegate adapters are built
 * in the constructor, and everything else lives in locals of fromJson, so one instance can serve
 * repeated reads and writes.
 */
class VipGradeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipGradeResponse>() {

    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it: "id" is 0 and "explainList" is 19. Inserting or reordering a name
     * without renumbering the branches would store values into the wrong locals.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",               "siteId",             "name",               "upgradeDeposit",
        "upgradeFlows",     "relegateFlows",      "upgradeBonus",       "birthCash",
        "monthGift",        "dayWithdrawalCounts","dayWithdrawalMoney", "isDelete",
        "secondHalfMonthGift","weekGift",         "level",              "maxRate",
        "oneHalfMonthGift", "monthGiftText",      "monthGiftTkText",    "explainList"
    )

    /**
     * One adapter per value type serves every field of that type, so the field name passed is only
     * the first such field's and serves as a hint in lookup error messages. Lookups run here,
     * once, so a type Moshi cannot adapt makes construction fail rather than the first parse.
     */
    val intAdapter: JsonAdapter<Int>       = moshi.adapter(Int::class.java,     emptySet(), "id")
    /**
     * Long fields go through the reader's nextLong, which accepts a number only if it is exactly a
     * long: 2.0 is read as 2, while 2.5 fails the parse.
     */
    val longAdapter: JsonAdapter<Long>     = moshi.adapter(Long::class.java,   emptySet(), "siteId")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,  emptySet(), "name")
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,  emptySet(), "upgradeFlows")
    /**
     * The list type is assembled with Types.newParameterizedType because a List class literal
     * carries no element type; what each element accepts is decided by the adapter Moshi finds for
     * ExplainList.
     */
    val explainListAdapter: JsonAdapter<List<ExplainList>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ExplainList::class.java),
        emptySet(),
        "explainList"
    )

    /**
     * Expects the reader at the start of an object, and beginObject throws otherwise. The twenty
     * locals start as null so that, after the loop, null means the key never appeared. A key that
     * occurs twice keeps its last value, because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): VipGradeResponse {
        reader.beginObject()
        var id: Int? = null
        var siteId: Long? = null
        var name: String? = null
        var upgradeDeposit: Long? = null
        var upgradeFlows: Double? = null
        var relegateFlows: Double? = null
        var upgradeBonus: Double? = null
        var birthCash: Double? = null
        var monthGift: Long? = null
        var dayWithdrawalCounts: Long? = null
        var dayWithdrawalMoney: Double? = null
        var isDelete: Long? = null
        var secondHalfMonthGift: Long? = null
        var weekGift: Double? = null
        var level: String? = null
        var maxRate: Double? = null
        var oneHalfMonthGift: Long? = null
        var monthGiftText: String? = null
        var monthGiftTkText: String? = null
        var explainList: List<ExplainList>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // The reader's numeric parsing also takes a quoted number, so both 7 and "7" give
                // id 7.
                0  -> id      = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1  -> siteId  = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("siteId", "siteId", reader)
                // An explicit null under a known key is rejected at once instead of counting as
                // absent: {"name": null} fails here with "name" in the message, before any later
                // key is read.
                2  -> name    = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                3  -> upgradeDeposit = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("upgradeDeposit", "upgradeDeposit", reader)
                4  -> upgradeFlows = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("upgradeFlows", "upgradeFlows", reader)
                5  -> relegateFlows = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("relegateFlows", "relegateFlows", reader)
                6  -> upgradeBonus = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("upgradeBonus", "upgradeBonus", reader)
                7  -> birthCash = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("birthCash", "birthCash", reader)
                8  -> monthGift = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthGift", "monthGift", reader)
                9  -> dayWithdrawalCounts = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayWithdrawalCounts", "dayWithdrawalCounts", reader)
                10 -> dayWithdrawalMoney = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayWithdrawalMoney", "dayWithdrawalMoney", reader)
                11 -> isDelete = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isDelete", "isDelete", reader)
                12 -> secondHalfMonthGift = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("secondHalfMonthGift", "secondHalfMonthGift", reader)
                13 -> weekGift = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("weekGift", "weekGift", reader)
                14 -> level = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("level", "level", reader)
                15 -> maxRate = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxRate", "maxRate", reader)
                16 -> oneHalfMonthGift = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("oneHalfMonthGift", "oneHalfMonthGift", reader)
                17 -> monthGiftText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthGiftText", "monthGiftText", reader)
                18 -> monthGiftTkText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthGiftTkText", "monthGiftTkText", reader)
                19 -> explainList = explainListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("explainList", "explainList", reader)
            }
        }
        // endObject consumes the closing brace, so the reader is left after this object whether
        // the constructor call below succeeds or throws.
        reader.endObject()

        // Presence is checked in constructor-argument order, so the first absent key is the one
        // reported: with both siteId and level missing, the error names siteId. No defaults are
        // filled in, and every one of the twenty keys must appear.
        return VipGradeResponse(
            id                  = id                  ?: throw Util.missingProperty("id", "id", reader),
            siteId              = siteId              ?: throw Util.missingProperty("siteId", "siteId", reader),
            name                = name                ?: throw Util.missingProperty("name", "name", reader),
            upgradeDeposit      = upgradeDeposit      ?: throw Util.missingProperty("upgradeDeposit", "upgradeDeposit", reader),
            upgradeFlows        = upgradeFlows        ?: throw Util.missingProperty("upgradeFlows", "upgradeFlows", reader),
            relegateFlows       = relegateFlows       ?: throw Util.missingProperty("relegateFlows", "relegateFlows", reader),
            upgradeBonus        = upgradeBonus        ?: throw Util.missingProperty("upgradeBonus", "upgradeBonus", reader),
            birthCash           = birthCash           ?: throw Util.missingProperty("birthCash", "birthCash", reader),
            monthGift           = monthGift           ?: throw Util.missingProperty("monthGift", "monthGift", reader),
            dayWithdrawalCounts = dayWithdrawalCounts ?: throw Util.missingProperty("dayWithdrawalCounts", "dayWithdrawalCounts", reader),
            dayWithdrawalMoney  = dayWithdrawalMoney  ?: throw Util.missingProperty("dayWithdrawalMoney", "dayWithdrawalMoney", reader),
            isDelete            = isDelete            ?: throw Util.missingProperty("isDelete", "isDelete", reader),
            secondHalfMonthGift = secondHalfMonthGift ?: throw Util.missingProperty("secondHalfMonthGift", "secondHalfMonthGift", reader),
            weekGift            = weekGift            ?: throw Util.missingProperty("weekGift", "weekGift", reader),
            level               = level               ?: throw Util.missingProperty("level", "level", reader),
            maxRate             = maxRate             ?: throw Util.missingProperty("maxRate", "maxRate", reader),
            oneHalfMonthGift    = oneHalfMonthGift    ?: throw Util.missingProperty("oneHalfMonthGift", "oneHalfMonthGift", reader),
            monthGiftText       = monthGiftText       ?: throw Util.missingProperty("monthGiftText", "monthGiftText", reader),
            monthGiftTkText     = monthGiftTkText     ?: throw Util.missingProperty("monthGiftTkText", "monthGiftTkText", reader),
            explainList         = explainList         ?: throw Util.missingProperty("explainList", "explainList", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null. Wrapping the adapter with
     * nullSafe(), as the message suggests, handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: VipGradeResponse?) {
        val v = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Every property is written, in the same order as the options table, so the output carries
        // all twenty keys that fromJson requires.
        writer.beginObject()
        writer.name("id");                intAdapter.toJson(writer, v.id)
        writer.name("siteId");            longAdapter.toJson(writer, v.siteId)
        writer.name("name");              stringAdapter.toJson(writer, v.name)
        writer.name("upgradeDeposit");    longAdapter.toJson(writer, v.upgradeDeposit)
        writer.name("upgradeFlows");      doubleAdapter.toJson(writer, v.upgradeFlows)
        writer.name("relegateFlows");     doubleAdapter.toJson(writer, v.relegateFlows)
        writer.name("upgradeBonus");      doubleAdapter.toJson(writer, v.upgradeBonus)
        writer.name("birthCash");         doubleAdapter.toJson(writer, v.birthCash)
        writer.name("monthGift");         longAdapter.toJson(writer, v.monthGift)
        writer.name("dayWithdrawalCounts"); longAdapter.toJson(writer, v.dayWithdrawalCounts)
        writer.name("dayWithdrawalMoney"); doubleAdapter.toJson(writer, v.dayWithdrawalMoney)
        writer.name("isDelete");          longAdapter.toJson(writer, v.isDelete)
        writer.name("secondHalfMonthGift"); longAdapter.toJson(writer, v.secondHalfMonthGift)
        writer.name("weekGift");          doubleAdapter.toJson(writer, v.weekGift)
        writer.name("level");             stringAdapter.toJson(writer, v.level)
        writer.name("maxRate");           doubleAdapter.toJson(writer, v.maxRate)
        writer.name("oneHalfMonthGift");  longAdapter.toJson(writer, v.oneHalfMonthGift)
        writer.name("monthGiftText");     stringAdapter.toJson(writer, v.monthGiftText)
        writer.name("monthGiftTkText");   stringAdapter.toJson(writer, v.monthGiftTkText)
        writer.name("explainList");       explainListAdapter.toJson(writer, v.explainList)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, seen when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(VipGradeResponse)"
}
