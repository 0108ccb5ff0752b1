/*
 * Converts Login to and from a JSON object with token and body. body is required, while token has
 * a constructor default, so fromJson tracks whether token was read in bit 0 of mask0. When token
 * was read, the primary constructor is called. When it was absent, a cached reflected defaults
 * constructor receives mask0 so that the default supplies token. toJson writes both keys.
 */
package com.dravitro.business.sport.chat.vm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Login>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "token",
            "body",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "token",
        )

    /**
     * Filled on the first decode without a token key and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<Login>? = null

    public override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Login").append(')') }

    public override fun fromJson(reader: JsonReader): Login {
        var token: String? = null
        var body: String? = null
        // A cleared bit marks a property read from JSON; a set bit falls back to the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "token",
                                "token",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // body clears no bit because it has no default; its absence is caught when the
                // object is built.
                1 ->
                    body =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "body",
                                "body",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"token":"a","body":"b"} clears bit 0, which gives 0xfffffffe and this
        // direct path.
        if (mask0 == 0xfffffffe.toInt()) {
            return Login(
                token = token as String,
                body = body ?: throw Util.missingProperty("body", "body", reader),
            )
        } else {
            // For example, {"body":"b"} leaves mask0 at -1. The reflected (String, String, int,
            // marker) constructor then takes token from its default, AppPrefs.token2, instead of
            // the null passed here.
            val localConstructor: Constructor<Login> =
                this.constructorRef
                    ?: Login::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // body is checked before construction on both paths, so a missing body always throws
            // missingProperty.
            return localConstructor.newInstance(
                token,
                body ?: throw Util.missingProperty("body", "body", reader),
                mask0,
                null,
            )
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: Login?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
