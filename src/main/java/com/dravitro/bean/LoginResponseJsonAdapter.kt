package com.dravitro.bean

import com.squareup.moshi.Moshi as a0_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as t_2
import com.squareup.moshi.JsonWriter as x_2
import com.squareup.moshi.internal.Util as c_2
import java.io.IOException

class LoginResponseJsonAdapter(
    moshi: a0_2,
) : q_2<LoginResponse>() {
    private val options: t_2.Options = t_2.Options.of("token", "userId")
    private val stringAdapter: q_2<String> = moshi.adapter<String>(String::class.java, emptySet(), "token")

    override fun fromJson(reader: t_2): LoginResponse {
        reader.beginObject()
        var token: String? = null
        var userId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than token and userId give -1 and change nothing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A null token throws immediately. An absent one throws only when the response is
                // built.
                0 -> token =
                    stringAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("token", "token", reader)

                1 -> userId =
                    stringAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("userId", "userId", reader)
            }
        }
        reader.endObject()
        // Either key missing throws. token is checked first, so input lacking both reports token.
        return LoginResponse(
            token ?: throw c_2.missingProperty("token", "token", reader),
            userId ?: throw c_2.missingProperty("userId", "userId", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: x_2, value: LoginResponse?) {
        if (value == null) {
            // A null value throws rather than producing any output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(LoginResponse)") }
}
