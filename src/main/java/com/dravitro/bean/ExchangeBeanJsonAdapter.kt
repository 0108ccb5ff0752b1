/*
 * Converts between JSON objects and ExchangeBean with Moshi under ten fixed keys: nine strings
 * plus the integer status. fromJson collects values into nullable locals while scanning keys in
 * any order, then requires every one of them. A key holding null fails at once, and a key never
 * seen fails after the object is closed. toJson writes all ten keys in options order.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExchangeBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExchangeBean>() {
    /**
     * Position here is the index the when branches in fromJson match; status sits at 7, between
     * activityAmount and remark, and toJson follows the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "orderNo",
            "activityName",
            "activityTabName",
            "giftName",
            "giftType",
            "category",
            "activityAmount",
            "status",
            "remark",
            "createdAt",
        )
    /**
     * One delegate adapter serves all nine string keys; the name argument only labels Moshi's
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "orderNo",
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "status",
        )

    /**
     * ExchangeBean's constructor declares no defaults, so no mask or reflective constructor is
     * needed; instead, every key must be present.
     */
    override fun fromJson(reader: JsonReader): ExchangeBean {
        var orderNo: String? = null
        var activityName: String? = null
        var activityTabName: String? = null
        var giftName: String? = null
        var giftType: String? = null
        var category: String? = null
        var activityAmount: String? = null
        // status starts as null rather than 0, so that an absent key can be detected after the
        // loop.
        var status: Int? = null
        var remark: String? = null
        var createdAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped; the unmatched name is skipped first because
                    // selectName did not consume it.
                    reader.skipValue()
                }
                0 ->
                    orderNo =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNo", "orderNo", reader)
                1 ->
                    activityName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("activityName", "activityName", reader)
                2 ->
                    activityTabName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("activityTabName", "activityTabName", reader)
                3 ->
                    giftName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("giftName", "giftName", reader)
                4 ->
                    giftType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("giftType", "giftType", reader)
                5 ->
                    category =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("category", "category", reader)
                6 ->
                    activityAmount =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("activityAmount", "activityAmount", reader)
                // A JSON null for status throws through unexpectedNull here, rather than leaving
                // status unset until the missing-property check.
                7 ->
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                8 ->
                    remark =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("remark", "remark", reader)
                9 ->
                    createdAt =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
            }
        }
        reader.endObject()
        // Arguments are evaluated in the order written, so the first missing key in this list is
        // the one reported. For example, {"orderNo":"A1"} gets past orderNo and then throws
        // Util.missingProperty for activityName.
        return ExchangeBean(
            orderNo = orderNo ?: throw Util.missingProperty("orderNo", "orderNo", reader),
            activityName = activityName ?: throw Util.missingProperty("activityName", "activityName", reader),
            activityTabName = activityTabName
                ?: throw Util.missingProperty("activityTabName", "activityTabName", reader),
            giftName = giftName ?: throw Util.missingProperty("giftName", "giftName", reader),
            giftType = giftType ?: throw Util.missingProperty("giftType", "giftType", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            activityAmount = activityAmount
                ?: throw Util.missingProperty("activityAmount", "activityAmount", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExchangeBean?,
    ) {
        // Null is rejected; wrapping the adapter with nullSafe() lets JSON null be written
        // instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Writes all ten keys unconditionally, so output from this method always has every key
        // that fromJson requires.
        writer.beginObject()
        writer.name("orderNo")
        stringAdapter.toJson(writer, value_.orderNo)
        writer.name("activityName")
        stringAdapter.toJson(writer, value_.activityName)
        writer.name("activityTabName")
        stringAdapter.toJson(writer, value_.activityTabName)
        writer.name("giftName")
        stringAdapter.toJson(writer, value_.giftName)
        writer.name("giftType")
        stringAdapter.toJson(writer, value_.giftType)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("activityAmount")
        stringAdapter.toJson(writer, value_.activityAmount)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("remark")
        stringAdapter.toJson(writer, value_.remark)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact length: 21 characters for "GeneratedJsonAdapter(", 12 for "ExchangeBean"
        // and 1 for ")".
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("ExchangeBean")
            append(')')
        }
    }
}
