/*
 * Reads and writes VerificationGenerate as a JSON object with five keys. ActivityInfo, MemberInfo
 * and GameVenue are handled by whatever adapters Moshi resolves for them, so each of those types
 * applies its own key rules inside its object. vip and memberWallet use primitive long and double
 * adapters. fromJson builds the result only after the closing brace, and toJson writes the keys in
 * options order.
 */
package com.dravitro.business.activity.vip.privileges.data.remote

import app.vip.model.GameVenue
import app.vip.model.MemberInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerificationGenerateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerificationGenerate>() {

    /**
     * Indices 0 to 4 in this list must match the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("activityInfo", "memberInfo", "vip", "gameVenue", "memberWallet")

    /**
     * Each delegate is resolved once, when this adapter is constructed, and is reused for every
     * read and write.
     */
    val activityInfoAdapter: JsonAdapter<ActivityInfo> = moshi.adapter(ActivityInfo::class.java, emptySet(), "activityInfo")

    val memberInfoAdapter: JsonAdapter<MemberInfo> = moshi.adapter(MemberInfo::class.java, emptySet(), "memberInfo")

    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "vip")

    val gameVenueAdapter: JsonAdapter<GameVenue> = moshi.adapter(GameVenue::class.java, emptySet(), "gameVenue")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "memberWallet")

    override fun fromJson(
        reader: JsonReader
    ): VerificationGenerate {
        var activityInfo: ActivityInfo? = null
        var memberInfo: MemberInfo? = null
        var vip: Long? = null
        var gameVenue: GameVenue? = null
        var memberWallet: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null nested object is rejected here; a non-null one is parsed fully by its own
                // adapter before the loop moves on.
                0 -> activityInfo = activityInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityInfo", "activityInfo", reader)

                1 -> memberInfo = memberInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberInfo", "memberInfo", reader)

                // vip must be a whole number that fits a Long, while memberWallet below is read as
                // a Double, so 12.5 is accepted only for the wallet.
                2 -> vip = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vip", "vip", reader)

                3 -> gameVenue = gameVenueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameVenue", "gameVenue", reader)

                4 -> memberWallet = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberWallet", "memberWallet", reader)

                -1 -> {
                    // Keys outside the five listed are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the five keys missing from the input throws here; for example, an object without
        // gameVenue fails.
        return VerificationGenerate(
            activityInfo = activityInfo ?: throw Util.missingProperty("activityInfo", "activityInfo", reader),
            memberInfo = memberInfo ?: throw Util.missingProperty("memberInfo", "memberInfo", reader),
            vip = vip ?: throw Util.missingProperty("vip", "vip", reader),
            gameVenue = gameVenue ?: throw Util.missingProperty("gameVenue", "gameVenue", reader),
            memberWallet = memberWallet ?: throw Util.missingProperty("memberWallet", "memberWallet", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VerificationGenerate?,
    ) {
        // Writing a null value throws; nullable output needs the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activityInfo")
        activityInfoAdapter.toJson(writer, value.activityInfo)
        writer.name("memberInfo")
        memberInfoAdapter.toJson(writer, value.memberInfo)
        writer.name("vip")
        longAdapter.toJson(writer, value.vip)
        writer.name("gameVenue")
        gameVenueAdapter.toJson(writer, value.gameVenue)
        writer.name("memberWallet")
        doubleAdapter.toJson(writer, value.memberWallet)
        writer.endObject()
    }

    /**
     * The capacity 42 is the label's length: 21 characters for the prefix, 20 for
     * VerificationGenerate and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(VerificationGenerate)") }
}
