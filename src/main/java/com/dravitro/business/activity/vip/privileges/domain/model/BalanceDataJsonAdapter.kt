/*
 * Reads and writes BalanceData as a JSON object of five string-valued balance keys. fromJson
 * collects each recognised key into a nullable local through one shared String adapter and skips
 * any other key. It builds the object only after the closing brace, and only if all five are
 * present. toJson writes the five keys back in the same order.
 */
package com.dravitro.business.activity.vip.privileges.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BalanceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BalanceData>() {

    /**
     * Indices 0 to 4 here line up with the when branches in fromJson, so an order change must be
     * made in both places.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "centerWalletBalance",
        "lockedWalletBalance",
        "usdtWalletBalance",
        "lockedUsdtWalletBalance",
        "centerWelfareBalance"
    )

    /**
     * A single String adapter serves all five fields. Balances stay as text, so no rounding
     * happens, and the reader's nextString also accepts a bare JSON number, reading 12.50 as the
     * text "12.50".
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "centerWalletBalance")

    override fun fromJson(reader: JsonReader): BalanceData {
        reader.beginObject()
        var centerWalletBalance: String? = null
        var lockedWalletBalance: String? = null
        var usdtWalletBalance: String? = null
        var lockedUsdtWalletBalance: String? = null
        var centerWelfareBalance: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped together with its value, so added fields in
                    // the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // {"centerWalletBalance": null} fails here, because null is not accepted in place
                // of a missing balance.
                0 -> centerWalletBalance = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("centerWalletBalance", "centerWalletBalance", reader)
                1 -> lockedWalletBalance = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lockedWalletBalance", "lockedWalletBalance", reader)
                2 -> usdtWalletBalance = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("usdtWalletBalance", "usdtWalletBalance", reader)
                3 -> lockedUsdtWalletBalance = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lockedUsdtWalletBalance", "lockedUsdtWalletBalance", reader)
                4 -> centerWelfareBalance = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("centerWelfareBalance", "centerWelfareBalance", reader)
            }
        }
        reader.endObject()

        // The first key never seen, taken in argument order, is reported: a payload lacking only
        // usdtWalletBalance fails with that name.
        return BalanceData(
            centerWalletBalance = centerWalletBalance ?: throw Util.missingProperty("centerWalletBalance", "centerWalletBalance", reader),
            lockedWalletBalance = lockedWalletBalance ?: throw Util.missingProperty("lockedWalletBalance", "lockedWalletBalance", reader),
            usdtWalletBalance = usdtWalletBalance ?: throw Util.missingProperty("usdtWalletBalance", "usdtWalletBalance", reader),
            lockedUsdtWalletBalance = lockedUsdtWalletBalance ?: throw Util.missingProperty("lockedUsdtWalletBalance", "lockedUsdtWalletBalance", reader),
            centerWelfareBalance = centerWelfareBalance ?: throw Util.missingProperty("centerWelfareBalance", "centerWelfareBalance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BalanceData?) {
        // Null input throws rather than producing JSON null; wrapping with nullSafe() handles that
        // case before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("centerWalletBalance")
        stringAdapter.toJson(writer, value.centerWalletBalance)
        writer.name("lockedWalletBalance")
        stringAdapter.toJson(writer, value.lockedWalletBalance)
        writer.name("usdtWalletBalance")
        stringAdapter.toJson(writer, value.usdtWalletBalance)
        writer.name("lockedUsdtWalletBalance")
        stringAdapter.toJson(writer, value.lockedUsdtWalletBalance)
        writer.name("centerWelfareBalance")
        stringAdapter.toJson(writer, value.centerWelfareBalance)
        writer.endObject()
    }

    /**
     * The capacity 33 matches the label's length: 21 characters of prefix, 11 for BalanceData and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BalanceData").append(')')
    }
}
