/*
 * Converts ConfigRule to and from a JSON object of fourteen keys, handing each value to one of
 * five Moshi adapters chosen by its type. fromJson reads keys in any order into nullable locals
 * and ignores keys it does not know. It builds the rule through the primary constructor only after
 * the object is closed, and needs no reflective constructor because no field has a default. A JSON
 * null for a key, or a key still absent at the end, stops parsing with an exception naming that
 * field, and toJson writes the same fourteen keys in declaration order.
 */
package com.dravitro.business.activity.vip.privileges.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * 配置规则 JSON 适配器
 */
class ConfigRuleJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigRule>() {
    /**
     * The indices 0 to 13 that selectName returns follow this order and must stay in step with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "advanceId", "vipGrade", "gameVenueIds", "cycle",
        "cycleName", "minTransferAmount", "dividendRate", "bonusLimitAmount",
        "flowRequirements", "isDelete", "createdAt", "updatedAt", "gameVenueVos"
    )

    /**
     * One adapter per value type serves every field of that type; this one reads and writes id,
     * advanceId, vipGrade, cycle and isDelete.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Serves gameVenueIds, cycleName, createdAt and updatedAt; gameVenueIds stays one string and
     * is not split into ids here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "gameVenueIds")
    /**
     * Serves minTransferAmount, dividendRate and bonusLimitAmount as binary floating point, so a
     * value such as 0.1 is held approximately, not as an exact decimal.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "minTransferAmount")
    /**
     * flowRequirements is the only Int field; a number that does not fit a 32-bit integer makes
     * the reader throw instead of truncating.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "flowRequirements")
    /**
     * Reads the nested venue array, passing each element to the adapter Moshi resolves for
     * GameVenueVo.
     */
    private val gameVenueVosAdapter: JsonAdapter<List<GameVenueVo>> = moshi.adapter<List<GameVenueVo>>(
        Types.newParameterizedType(List::class.java, GameVenueVo::class.java),
        emptySet(),
        "gameVenueVos"
    )

    override fun fromJson(reader: JsonReader): ConfigRule {
        // Every local starts null, so after the loop null means the key never appeared; a key
        // present with a null value is rejected inside the loop instead.
        var id: Long? = null
        var advanceId: Long? = null
        var vipGrade: Long? = null
        var gameVenueIds: String? = null
        var cycle: Long? = null
        var cycleName: String? = null
        var minTransferAmount: Double? = null
        var dividendRate: Double? = null
        var bonusLimitAmount: Double? = null
        var flowRequirements: Int? = null
        var isDelete: Long? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var gameVenueVos: List<GameVenueVo>? = null

        reader.beginObject()
        // When a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> advanceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advanceId", "advanceId", reader)
                2 -> vipGrade = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipGrade", "vipGrade", reader)
                3 -> gameVenueIds = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameVenueIds", "gameVenueIds", reader)
                4 -> cycle = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cycle", "cycle", reader)
                5 -> cycleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cycleName", "cycleName", reader)
                6 -> minTransferAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minTransferAmount", "minTransferAmount", reader)
                7 -> dividendRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dividendRate", "dividendRate", reader)
                8 -> bonusLimitAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bonusLimitAmount", "bonusLimitAmount", reader)
                9 -> flowRequirements = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowRequirements", "flowRequirements", reader)
                10 -> isDelete = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDelete", "isDelete", reader)
                11 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                12 -> updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                // An empty array is accepted and gives an empty list; only a null array is
                // rejected.
                13 -> gameVenueVos = gameVenueVosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameVenueVos", "gameVenueVos", reader)
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects and
                    // arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required-field checks run in parameter order, so when both id and cycle are missing the
        // exception names id.
        return ConfigRule(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            advanceId = advanceId ?: throw Util.missingProperty("advanceId", "advanceId", reader),
            vipGrade = vipGrade ?: throw Util.missingProperty("vipGrade", "vipGrade", reader),
            gameVenueIds = gameVenueIds ?: throw Util.missingProperty("gameVenueIds", "gameVenueIds", reader),
            cycle = cycle ?: throw Util.missingProperty("cycle", "cycle", reader),
            cycleName = cycleName ?: throw Util.missingProperty("cycleName", "cycleName", reader),
            minTransferAmount = minTransferAmount ?: throw Util.missingProperty("minTransferAmount", "minTransferAmount", reader),
            dividendRate = dividendRate ?: throw Util.missingProperty("dividendRate", "dividendRate", reader),
            bonusLimitAmount = bonusLimitAmount ?: throw Util.missingProperty("bonusLimitAmount", "bonusLimitAmount", reader),
            flowRequirements = flowRequirements ?: throw Util.missingProperty("flowRequirements", "flowRequirements", reader),
            isDelete = isDelete ?: throw Util.missingProperty("isDelete", "isDelete", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
            gameVenueVos = gameVenueVos ?: throw Util.missingProperty("gameVenueVos", "gameVenueVos", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigRule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in ConfigRule's declaration order with the same spellings as options,
        // so this output can be read back by fromJson.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("advanceId")
        longAdapter.toJson(writer, value.advanceId)
        writer.name("vipGrade")
        longAdapter.toJson(writer, value.vipGrade)
        writer.name("gameVenueIds")
        stringAdapter.toJson(writer, value.gameVenueIds)
        writer.name("cycle")
        longAdapter.toJson(writer, value.cycle)
        writer.name("cycleName")
        stringAdapter.toJson(writer, value.cycleName)
        writer.name("minTransferAmount")
        doubleAdapter.toJson(writer, value.minTransferAmount)
        writer.name("dividendRate")
        doubleAdapter.toJson(writer, value.dividendRate)
        writer.name("bonusLimitAmount")
        doubleAdapter.toJson(writer, value.bonusLimitAmount)
        writer.name("flowRequirements")
        intAdapter.toJson(writer, value.flowRequirements)
        writer.name("isDelete")
        longAdapter.toJson(writer, value.isDelete)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("gameVenueVos")
        // The nested list is written element by element through the venue adapter.
        gameVenueVosAdapter.toJson(writer, value.gameVenueVos)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigRule)"
}
