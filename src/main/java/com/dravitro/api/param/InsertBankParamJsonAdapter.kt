/*
 * Serializes InsertBankParam as a flat JSON object of six string keys and the integer bankType.
 * fromJson reads keys in any order into nullable locals and skips unrecognised ones. Only after
 * the object ends does it throw for the first required key still missing, checked in constructor
 * order. Because every property is required, there is no default mask, and the class constructor
 * is called directly. toJson always emits all seven keys.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InsertBankParamJsonAdapter(moshi: Moshi) : JsonAdapter<InsertBankParam>() {
    /**
     * Index order here sets the when branch numbers in fromJson: 0 is address, through to 6 for
     * bankType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "cardNum", "code",
            "phone", "phoneCode", "realName", "bankType")

    /**
     * One String adapter is shared by all six text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "bankType")

    override fun fromJson(reader: JsonReader): InsertBankParam {
        reader.beginObject()
        var address: String? = null
        var cardNum: String? = null
        var code: String? = null
        var phone: String? = null
        var phoneCode: String? = null
        var realName: String? = null
        // bankType stays null until read, so a body without it fails instead of silently becoming
        // 0.
        var bankType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull immediately, unlike an absent key,
                // which is reported later by missingProperty.
                0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
                            reader)
                1 -> cardNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardNum", "cardNum",
                            reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                4 -> phoneCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneCode", "phoneCode",
                            reader)
                5 -> realName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realName", "realName",
                            reader)
                6 -> bankType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankType", "bankType",
                            reader)
            }
        }
        reader.endObject()
        // Example: a body missing both phone and realName throws for phone, since the elvis checks
        // run left to right.
        return InsertBankParam(address ?: throw Util.missingProperty("address", "address", reader),
                cardNum ?: throw Util.missingProperty("cardNum", "cardNum", reader), code
                ?: throw Util.missingProperty("code", "code", reader), phone
                ?: throw Util.missingProperty("phone", "phone", reader), phoneCode
                ?: throw Util.missingProperty("phoneCode", "phoneCode", reader), realName
                ?: throw Util.missingProperty("realName", "realName", reader), bankType
                ?: throw Util.missingProperty("bankType", "bankType", reader))
    }

    override fun toJson(writer: JsonWriter, value_: InsertBankParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // Output order follows the constructor, so the written JSON lists address first and
        // bankType last.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("cardNum")
        stringAdapter.toJson(writer, value_.cardNum)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("phoneCode")
        stringAdapter.toJson(writer, value_.phoneCode)
        writer.name("realName")
        stringAdapter.toJson(writer, value_.realName)
        writer.name("bankType")
        intAdapter.toJson(writer, value_.bankType)
        writer.endObject() }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InsertBankParam") .append(')') }
}
