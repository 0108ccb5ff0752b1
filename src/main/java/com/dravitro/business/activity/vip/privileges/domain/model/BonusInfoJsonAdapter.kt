/*
 * Converts BonusInfo to and from a JSON object with seven required keys. fromJson walks the object
 * once, matching each key by its index in the options table. It decodes each value with the
 * adapter for its type (Double, Long, Int, String or a list of GameVenue) into a nullable local,
 * and skips unknown keys. Only after the object closes are the locals checked for presence and
 * passed to the constructor. toJson writes all seven keys in the same order using the same
 * adapters.
 */
package com.dravitro.business.activity.vip.privileges.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.vip.model.GameVenue

class BonusInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BonusInfo>() {

    /**
     * Index order is the contract with the when in fromJson: minTransferAmount is 0, through
     * gameVenues at 6.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "minTransferAmount", "dividendRate", "advanceId",
        "bonusLimitAmount", "flowRequirements", "cycleName", "gameVenues"
    )

    /**
     * Three Double fields share this adapter, and the field name only serves lookup error
     * messages. All five adapters are resolved in the constructor, so an unsupported type fails
     * there.
     */
    val doubleAdapter: JsonAdapter<Double>        = moshi.adapter(Double::class.java,  emptySet(), "minTransferAmount")
    val longAdapter: JsonAdapter<Long>            = moshi.adapter(Long::class.java,    emptySet(), "advanceId")
    /**
     * flowRequirements is read as an Int, so 2.5, or a value beyond the Int range such as
     * 3000000000, fails the parse instead of being truncated.
     */
    val intAdapter: JsonAdapter<Int>              = moshi.adapter(Int::class.java,     emptySet(), "flowRequirements")
    val stringAdapter: JsonAdapter<String>        = moshi.adapter(String::class.java,  emptySet(), "cycleName")
    /**
     * The element type is passed explicitly because a List class literal carries none; each venue
     * is then decoded by whatever adapter Moshi holds for GameVenue.
     */
    val listAdapter: JsonAdapter<List<GameVenue>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, GameVenue::class.java),
        emptySet(),
        "gameVenues"
    )

    /**
     * Requires the reader at the start of an object, since beginObject throws otherwise. A
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): BonusInfo {
        reader.beginObject()
        var minTransferAmount: Double? = null
        var dividendRate: Double? = null
        var advanceId: Long? = null
        var bonusLimitAmount: Double? = null
        var flowRequirements: Int? = null
        var cycleName: String? = null
        var gameVenues: List<GameVenue>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null under any known key fails immediately instead of counting
                // as absent.
                0 -> minTransferAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minTransferAmount", "minTransferAmount", reader)
                1 -> dividendRate = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dividendRate", "dividendRate", reader)
                2 -> advanceId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("advanceId", "advanceId", reader)
                3 -> bonusLimitAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bonusLimitAmount", "bonusLimitAmount", reader)
                4 -> flowRequirements = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flowRequirements", "flowRequirements", reader)
                5 -> cycleName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cycleName", "cycleName", reader)
                6 -> gameVenues = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gameVenues", "gameVenues", reader)
            }
        }
        reader.endObject()

        // The first missing key in argument order is reported: a payload without both advanceId
        // and cycleName fails naming advanceId.
        return BonusInfo(
            minTransferAmount = minTransferAmount ?: throw Util.missingProperty("minTransferAmount", "minTransferAmount", reader),
            dividendRate = dividendRate ?: throw Util.missingProperty("dividendRate", "dividendRate", reader),
            advanceId = advanceId ?: throw Util.missingProperty("advanceId", "advanceId", reader),
            bonusLimitAmount = bonusLimitAmount ?: throw Util.missingProperty("bonusLimitAmount", "bonusLimitAmount", reader),
            flowRequirements = flowRequirements ?: throw Util.missingProperty("flowRequirements", "flowRequirements", reader),
            cycleName = cycleName ?: throw Util.missingProperty("cycleName", "cycleName", reader),
            gameVenues = gameVenues ?: throw Util.missingProperty("gameVenues", "gameVenues", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BonusInfo?) {
        // Null throws rather than producing JSON null; nullSafe() is the route for writing
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seven keys are always written in options order, matching what fromJson requires.
        writer.name("minTransferAmount");  doubleAdapter.toJson(writer, value.minTransferAmount)
        writer.name("dividendRate");       doubleAdapter.toJson(writer, value.dividendRate)
        writer.name("advanceId");          longAdapter.toJson(writer, value.advanceId)
        writer.name("bonusLimitAmount");   doubleAdapter.toJson(writer, value.bonusLimitAmount)
        writer.name("flowRequirements");   intAdapter.toJson(writer, value.flowRequirements)
        writer.name("cycleName");          stringAdapter.toJson(writer, value.cycleName)
        writer.name("gameVenues");         listAdapter.toJson(writer, value.gameVenues)
        writer.endObject()
    }

    /**
     * Fixed label naming BonusInfo, returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(BonusInfo)"
}
