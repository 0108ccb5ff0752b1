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
    private val options: t_2.a_2 = t_2.a_2.a("token", "userId")
    private val stringAdapter: q_2<String> = moshi.c<String>(String::class.java, emptySet(), "token")

    override fun b(reader: t_2): LoginResponse {
        reader.g()
        var token: String? = null
        var userId: String? = null
        while (reader.q()) {
            when (reader.M(options)) {
                -1 -> {
                    // Keys other than token and userId give -1 and change nothing.
                    reader.O()
                    reader.P()
                }

                // A null token throws immediately. An absent one throws only when the response is
                // built.
                0 -> token =
                    stringAdapter.b(reader) ?: throw c_2.l("token", "token", reader)

                1 -> userId =
                    stringAdapter.b(reader) ?: throw c_2.l("userId", "userId", reader)
            }
        }
        reader.i()
        // Either key missing throws. token is checked first, so input lacking both reports token.
        return LoginResponse(
            token ?: throw c_2.f("token", "token", reader),
            userId ?: throw c_2.f("userId", "userId", reader)
        )
    }

    @Throws(IOException::class)
    override fun f(writer: x_2, value: LoginResponse?) {
        if (value == null) {
            // A null value throws rather than producing any output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.x("token")
        stringAdapter.f(writer, value.token)
        writer.x("userId")
        stringAdapter.f(writer, value.userId)
        writer.o()
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(LoginResponse)") }
}
