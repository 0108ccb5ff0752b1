/*
 * Converts GameVenueVo to and from a JSON object of seven keys with just two Moshi adapters, one
 * for Long values and one for String values. fromJson collects values in any key order, skips
 * unknown keys, and builds the record with its primary constructor once the object closes. A null
 * value, or a key still absent at the end, raises an exception naming the field, and toJson writes
 * all seven keys in declaration order under the names fromJson expects.
 */
package com.dravitro.business.activity.vip.privileges.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 游戏场馆 VO JSON 适配器
 */
class GameVenueVoJsonAdapter(moshi: Moshi) : JsonAdapter<GameVenueVo>() {
    /**
     * selectName maps these names to 0 through 6, and the when in fromJson relies on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "venueId", "venueZhName", "enName", "status",
        "walletStatus", "display", "channelCode"
    )

    /**
     * Shared by venueId, status, walletStatus and display, each stored as a primitive long in the
     * record.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "venueId")
    /**
     * Shared by venueZhName, enName and channelCode; an empty string is kept as it is.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "venueZhName")

    override fun fromJson(reader: JsonReader): GameVenueVo {
        // Null here means the key has not been seen yet, which is what the checks after the loop
        // test.
        var venueId: Long? = null
        var venueZhName: String? = null
        var enName: String? = null
        var status: Long? = null
        var walletStatus: Long? = null
        var display: Long? = null
        var channelCode: String? = null

        reader.beginObject()
        // Keys may come in any order, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> venueId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("venueId", "venueId", reader)
                1 -> venueZhName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("venueZhName", "venueZhName", reader)
                2 -> enName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enName", "enName", reader)
                3 -> status = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                4 -> walletStatus = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletStatus", "walletStatus", reader)
                5 -> display = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
                6 -> channelCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelCode", "channelCode", reader)
                -1 -> {
                    // An unmatched name is still unread after selectName, so it is skipped before
                    // its value, whatever shape that value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With both venueId and channelCode missing, the venueId error is thrown first because the
        // checks run in parameter order.
        return GameVenueVo(
            venueId = venueId ?: throw Util.missingProperty("venueId", "venueId", reader),
            venueZhName = venueZhName ?: throw Util.missingProperty("venueZhName", "venueZhName", reader),
            enName = enName ?: throw Util.missingProperty("enName", "enName", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            walletStatus = walletStatus ?: throw Util.missingProperty("walletStatus", "walletStatus", reader),
            display = display ?: throw Util.missingProperty("display", "display", reader),
            channelCode = channelCode ?: throw Util.missingProperty("channelCode", "channelCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GameVenueVo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Write order matches the data class, and each name matches an entry in options, so the
        // written object reads back through fromJson.
        writer.beginObject()
        writer.name("venueId")
        longAdapter.toJson(writer, value.venueId)
        writer.name("venueZhName")
        stringAdapter.toJson(writer, value.venueZhName)
        writer.name("enName")
        stringAdapter.toJson(writer, value.enName)
        writer.name("status")
        longAdapter.toJson(writer, value.status)
        writer.name("walletStatus")
        longAdapter.toJson(writer, value.walletStatus)
        writer.name("display")
        longAdapter.toJson(writer, value.display)
        writer.name("channelCode")
        stringAdapter.toJson(writer, value.channelCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GameVenueVo)"
}
