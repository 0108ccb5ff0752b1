/*
 * Reads and writes TipOffReason as a JSON object with keys code and reason, using one String
 * adapter for both. Neither property has a default, so there is no mask or reflective constructor.
 * b collects both values and calls the constructor directly, and f writes them back in the same
 * order.
 */
package com.dravitro.business.sport.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class TipOffReasonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TipOffReason>() {
    private val options: JsonReader.a_2 = JsonReader.a_2.a("code", "reason")
    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(), "code")

    override fun b(reader: JsonReader): TipOffReason {
        var code: String? = null
        var reason: String? = null
        reader.g()
        while (reader.q()) {
            when (reader.M(options)) {
                0 -> {
                    // A present key with a null value throws what Util.l returns; a key seen twice
                    // overwrites the earlier value.
                    code = stringAdapter.b(reader)
                        ?: throw Util.l("code", "code", reader)
                }
                1 -> {
                    reason = stringAdapter.b(reader)
                        ?: throw Util.l("reason", "reason", reader)
                }
                -1 -> {
                    // Keys other than code and reason are handed to O and P and ignored.
                    reader.O()
                    reader.P()
                }
            }
        }
        reader.i()
        // A key that never appeared leaves its local null, which throws what Util.f returns.
        return TipOffReason(
            code = code ?: throw Util.f("code", "code", reader),
            reason = reason ?: throw Util.f("reason", "reason", reader)
        )
    }

    override fun f(
        writer: JsonWriter,
        value_: TipOffReason?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.x("code")
        stringAdapter.f(writer, value_.code)
        writer.x("reason")
        stringAdapter.f(writer, value_.reason)
        writer.o()
    }

    override fun toString(): String {
        // 34 is the exact result length: 21 + 12 + 1 characters.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("TipOffReason")
            append(')')
        }
    }
}
