/*
 * Converts VerifyCodeParam to and from JSON. The class has no defaults, so fromJson needs no mask
 * or reflection. It collects each key into a nullable local, then calls the constructor with named
 * arguments, throwing if any of the five keys never appeared. Two shared adapters handle the
 * string and int values. toJson writes every field, including password, in the order of the
 * options list.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyCodeParamJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyCodeParam>() {
    /**
     * The index of each name here drives selectName. This order differs from the constructor's,
     * which is why the constructor is called with named arguments.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "name", "phone", "password", "kType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Integer.TYPE asks for the primitive int adapter, matching the non-null kType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "kType")

    override fun fromJson(reader: JsonReader): VerifyCodeParam {
        reader.beginObject()

        var email: String? = null
        var name: String? = null
        var phone: String? = null
        var password: String? = null
        var kType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields in the input do not fail parsing.
                    reader.skipValue()
                }

                // A key that is present but holds JSON null throws unexpectedNull. A key that is
                // missing entirely throws missingProperty after the loop.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                3 -> password =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)

                4 -> kType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kType", "kType", reader)
            }
        }
        reader.endObject()
        // The arguments are checked in this order, so the first missing field reported is the
        // earliest one among email, name, phone, password, kType.
        return VerifyCodeParam(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            kType = kType ?: throw Util.missingProperty("kType", "kType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, o: VerifyCodeParam?) {
        if (o == null) {
            // Null input is rejected; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, o.email)

        writer.name("name")
        stringAdapter.toJson(writer, o.name)

        writer.name("phone")
        stringAdapter.toJson(writer, o.phone)

        writer.name("password")
        stringAdapter.toJson(writer, o.password)

        writer.name("kType")
        intAdapter.toJson(writer, o.kType)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(VerifyCodeParam)") }

}
