/*
 * Converts VerifyLoginPasswordResult to and from JSON. Both fields are optional. fromJson records
 * which keys appeared in mask0 and then either calls the constructor directly or reflectively
 * calls the defaults constructor so missing fields become 0 or false. That constructor is cached
 * in constructorRef. The JSON key order, pass before count, is the reverse of the constructor
 * order, which is why pass clears bit 1 and count clears bit 0.
 */
package com.dravitro.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyLoginPasswordResultJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyLoginPasswordResult>() {
    /**
     * Index 0 is pass and index 1 is count, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pass", "count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "pass")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<VerifyLoginPasswordResult>? = null

    override fun fromJson(reader: JsonReader): VerifyLoginPasswordResult {
        // These initial values are only placeholders. When a key is absent, its mask bit stays set
        // and the defaults constructor supplies the value instead.
        var pass: Boolean? = false
        var count: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Mask bits follow the constructor's parameter order (count, pass).
                0 -> {
                    pass = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pass", "pass", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                1 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // Both keys present leaves 0xfffffffc. Example: {"pass": true} leaves 0xfffffffd, so bit 0
        // stays set and count falls back to 0.
        if (mask0 == 0xfffffffc.toInt()) {
            return VerifyLoginPasswordResult(
                    count!!,
                    pass!!
            )
        } else {
            val localConstructor: Constructor<VerifyLoginPasswordResult> = constructorRef ?: VerifyLoginPasswordResult::class.java.getDeclaredConstructor(
                    Integer.TYPE, java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(count, pass, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, o: VerifyLoginPasswordResult?) {
        if (o == null) {
            // Null input is rejected; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Fields are written in the options order, pass then count, not the constructor order.
        writer.name("pass")
        booleanAdapter.toJson(writer, o.pass)

        writer.name("count")
        intAdapter.toJson(writer, o.count)

        writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(VerifyLoginPasswordResult)") }
}
