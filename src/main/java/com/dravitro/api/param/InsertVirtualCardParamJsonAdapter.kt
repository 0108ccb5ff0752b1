/*
 * Converts InsertVirtualCardParam to and from a JSON object with the keys address, alias,
 * imageCode, phone and protocol. One string adapter, obtained from the Moshi instance at
 * construction, reads and writes all five values. Reading stores each field in a nullable local,
 * so the keys may arrive in any order. The object is built only after the closing brace is
 * consumed, so every key must appear with a non-null string.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class InsertVirtualCardParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsertVirtualCardParam>() {
    /**
     * The order here fixes the indexes selectName returns: address is 0 and protocol is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "alias", "imageCode",
            "phone", "protocol")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

    override fun toString(): String = "GeneratedJsonAdapter(InsertVirtualCardParam)"

    override fun fromJson(reader: JsonReader): InsertVirtualCardParam {
        var address: String? = null
        var alias: String? = null
        var imageCode: String? = null
        var phone: String? = null
        var protocol: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null fails at once
            // through unexpectedNull rather than being treated as absent.
            when (reader.selectName(options)) {
                0 -> address = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("address", "address", reader)
                1 -> alias = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("alias", "alias", reader)
                2 -> imageCode = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("imageCode", "imageCode", reader)
                3 -> phone = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("phone", "phone", reader)
                4 -> protocol = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("protocol", "protocol", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty throws. The checks
        // run in parameter order, so address is reported first.
        return InsertVirtualCardParam(
                address = address ?: throw missingProperty("address", "address", reader),
                alias = alias ?: throw missingProperty("alias", "alias", reader),
                imageCode = imageCode ?: throw missingProperty("imageCode", "imageCode", reader),
                phone = phone ?: throw missingProperty("phone", "phone", reader),
                protocol = protocol ?: throw missingProperty("protocol", "protocol", reader)
        )
    }

    /**
     * Writes all five keys in a fixed order. Null input is refused because this adapter does not
     * handle null itself, as the nullSafe hint in the message says.
     */
    override fun toJson(writer: JsonWriter, value_: InsertVirtualCardParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.name("imageCode")
        stringAdapter.toJson(writer, value_.imageCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("protocol")
        stringAdapter.toJson(writer, value_.protocol)
        writer.endObject()
    }
}
