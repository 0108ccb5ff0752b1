/*
 * Converts LoginParam to and from a JSON object with eleven keys, using one String adapter and one
 * Int adapter. Reading keeps nullable holders for the four fields that have no constructor default
 * and plain defaults for the rest. It fills them key by key through the options table and checks
 * for missing required fields only after the object is closed. Writing emits every key in
 * declaration order, including keys still at their defaults.
 */
package com.dravitro.bean

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException

class LoginParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginParam>() {
    /**
     * Each name's position is the index selectName returns and is matched by the when branches
     * below, from 0 for name to 10 for version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "password",
        "kaptchcate",
        "isAgent",
        "code",
        "sendCodeNum",
        "codeId",
        "authCode",
        "flag",
        "agentVerify",
        "version"
    )
    /**
     * Shared by all seven String keys, as intAdapter below is shared by all four Int keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "kaptchcate")


    override fun fromJson(reader: JsonReader): LoginParam {
        // Null means not yet seen; these four fields have no constructor default and are checked
        // after endObject.
        var name: String? = null
        var password: String? = null
        var kaptchcate: Int? = null
        // The remaining starting values mirror the LoginParam defaults, so an absent key yields
        // the same value as leaving out the argument.
        var isAgent: Int = 0
        var code: String = ""
        var sendCodeNum: String = ""
        var codeId: String = ""
        var authCode: String = ""
        var flag: Int = 0
        var agentVerify: String = ""
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so the name and then its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for any key, required or defaulted, throws unexpectedNull rather
                // than using a default; a repeated key keeps its last value.
                0 -> name =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> password =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password",
                        "password",
                        reader
                    )

                2 -> kaptchcate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "kaptchcate",
                    "kaptchcate",
                    reader
                )

                3 -> isAgent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isAgent",
                    "isAgent",
                    reader
                )

                4 -> code =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                5 -> sendCodeNum =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sendCodeNum",
                        "sendCodeNum",
                        reader
                    )

                6 -> codeId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeId", "codeId", reader)

                7 -> authCode =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authCode", "authCode", reader)
                8 -> flag = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
                9 -> agentVerify =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "agentVerify",
                        "agentVerify",
                        reader
                    )

                10 -> version =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
            }
        }
        reader.endObject()

        // Required fields are checked in argument order, so only the first missing one is
        // reported; for example, an object with only name, password and version fails on
        // kaptchcate.
        return LoginParam(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            kaptchcate = kaptchcate ?: throw Util.missingProperty("kaptchcate", "kaptchcate", reader),
            isAgent = isAgent,
            code = code,
            sendCodeNum = sendCodeNum,
            codeId = codeId,
            authCode = authCode,
            flag = flag,
            agentVerify = agentVerify,
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LoginParam?) {
        // Null input is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("kaptchcate")
        intAdapter.toJson(writer, value.kaptchcate)
        writer.name("isAgent")
        intAdapter.toJson(writer, value.isAgent)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("sendCodeNum")
        stringAdapter.toJson(writer, value.sendCodeNum)
        writer.name("codeId")
        stringAdapter.toJson(writer, value.codeId)
        writer.name("authCode")
        stringAdapter.toJson(writer, value.authCode)
        writer.name("flag")
        intAdapter.toJson(writer, value.flag)
        writer.name("agentVerify")
        stringAdapter.toJson(writer, value.agentVerify)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    /**
     * Capacity 32 equals the text length: 20 + 1 + 10 + 1.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(LoginParam)") }
}
