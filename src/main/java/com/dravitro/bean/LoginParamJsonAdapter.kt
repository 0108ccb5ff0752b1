package com.dravitro.bean

import com.squareup.moshi.Moshi as a0_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as t_2
import com.squareup.moshi.JsonWriter as x_2
import com.squareup.moshi.internal.Util as c_2
import java.io.IOException

class LoginParamJsonAdapter(
    moshi: a0_2,
) : q_2<LoginParam>() {
    /**
     * A key's position here picks its branch in b, so this order must stay in step with cases 0 to
     * 10.
     */
    private val options: t_2.a_2 = t_2.a_2.a(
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
    private val stringAdapter: q_2<String> = moshi.c<String>(String::class.java, emptySet(), "name")
    private val intAdapter: q_2<Int> = moshi.c<Int>(Int::class.java, emptySet(), "kaptchcate")


    override fun b(reader: t_2): LoginParam {
        // The four required fields start null so their absence can be detected after the loop. The
        // rest start at the constructor defaults.
        var name: String? = null
        var password: String? = null
        var kaptchcate: Int? = null
        var isAgent: Int = 0
        var code: String = ""
        var sendCodeNum: String = ""
        var codeId: String = ""
        var authCode: String = ""
        var flag: Int = 0
        var agentVerify: String = ""
        var version: String? = null
        reader.g()
        while (reader.q()) {
            when (reader.M(options)) {
                -1 -> {
                    // Keys not in options give -1 and leave every field at its current value.
                    reader.O()
                    reader.P()
                }

                0 -> name =
                    stringAdapter.b(reader) ?: throw c_2.l("name", "name", reader)
                1 -> password =
                    stringAdapter.b(reader) ?: throw c_2.l(
                        "password",
                        "password",
                        reader
                    )

                // An explicit null throws here at once. An absent key is caught only when the
                // object is built below.
                2 -> kaptchcate = intAdapter.b(reader) ?: throw c_2.l(
                    "kaptchcate",
                    "kaptchcate",
                    reader
                )

                // Optional fields still reject an explicit null. Only an absent key yields 0 or
                // the empty string.
                3 -> isAgent = intAdapter.b(reader) ?: throw c_2.l(
                    "isAgent",
                    "isAgent",
                    reader
                )

                4 -> code =
                    stringAdapter.b(reader) ?: throw c_2.l("code", "code", reader)
                5 -> sendCodeNum =
                    stringAdapter.b(reader) ?: throw c_2.l(
                        "sendCodeNum",
                        "sendCodeNum",
                        reader
                    )

                6 -> codeId =
                    stringAdapter.b(reader) ?: throw c_2.l("codeId", "codeId", reader)

                7 -> authCode =
                    stringAdapter.b(reader) ?: throw c_2.l("authCode", "authCode", reader)
                8 -> flag = intAdapter.b(reader) ?: throw c_2.l("flag", "flag", reader)
                9 -> agentVerify =
                    stringAdapter.b(reader) ?: throw c_2.l(
                        "agentVerify",
                        "agentVerify",
                        reader
                    )

                10 -> version =
                    stringAdapter.b(reader) ?: throw c_2.l("version", "version", reader)
            }
        }
        reader.i()

        // Missing required keys throw only after the whole object has been read. The arguments are
        // checked in the order written, so with several missing, name is reported before password,
        // kaptchcate and version.
        return LoginParam(
            name = name ?: throw c_2.f("name", "name", reader),
            password = password ?: throw c_2.f("password", "password", reader),
            kaptchcate = kaptchcate ?: throw c_2.f("kaptchcate", "kaptchcate", reader),
            isAgent = isAgent,
            code = code,
            sendCodeNum = sendCodeNum,
            codeId = codeId,
            authCode = authCode,
            flag = flag,
            agentVerify = agentVerify,
            version = version ?: throw c_2.f("version", "version", reader)
        )
    }

    @Throws(IOException::class)
    override fun f(writer: x_2, value: LoginParam?) {
        if (value == null) {
            // A null value throws rather than producing any output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including password and any empty-string defaults. Nothing is
        // omitted.
        writer.g()
        writer.x("name")
        stringAdapter.f(writer, value.name)
        writer.x("password")
        stringAdapter.f(writer, value.password)
        writer.x("kaptchcate")
        intAdapter.f(writer, value.kaptchcate)
        writer.x("isAgent")
        intAdapter.f(writer, value.isAgent)
        writer.x("code")
        stringAdapter.f(writer, value.code)
        writer.x("sendCodeNum")
        stringAdapter.f(writer, value.sendCodeNum)
        writer.x("codeId")
        stringAdapter.f(writer, value.codeId)
        writer.x("authCode")
        stringAdapter.f(writer, value.authCode)
        writer.x("flag")
        intAdapter.f(writer, value.flag)
        writer.x("agentVerify")
        stringAdapter.f(writer, value.agentVerify)
        writer.x("version")
        stringAdapter.f(writer, value.version)
        writer.o()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(LoginParam)") }
}
