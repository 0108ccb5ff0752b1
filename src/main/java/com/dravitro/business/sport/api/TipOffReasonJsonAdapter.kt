package com.dravitro.business.sport.api

import com.squareup.moshi.Moshi as a0_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as t_2
import com.squareup.moshi.JsonWriter as x_2
import com.squareup.moshi.internal.Util as c_2

class TipOffReasonJsonAdapter(
    moshi: a0_2
) : q_2<TipOffReason>() {
    private val options: t_2.a_2 = t_2.a_2.a("code", "reason")
    private val stringAdapter: q_2<String> = moshi.c(String::class.java, emptySet(), "code")

    /**
     * There is no mask or cached constructor because nothing has a default. A missing code or
     * reason throws after the object is read; an explicit null throws while reading.
     */
    override fun b(reader: t_2): TipOffReason {
        var code: String? = null
        var reason: String? = null
        reader.g()
        while (reader.q()) {
            when (reader.M(options)) {
                0 -> {
                    code = stringAdapter.b(reader)
                        ?: throw c_2.l("code", "code", reader)
                }
                1 -> {
                    reason = stringAdapter.b(reader)
                        ?: throw c_2.l("reason", "reason", reader)
                }
                -1 -> {
                    reader.O()
                    reader.P()
                }
            }
        }
        reader.i()
        return TipOffReason(
            code = code ?: throw c_2.f("code", "code", reader),
            reason = reason ?: throw c_2.f("reason", "reason", reader)
        )
    }

    override fun f(
        writer: x_2,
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
        // 34 = 21 for the prefix + 12 for the name + 1 for the parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("TipOffReason")
            append(')')
        }
    }
}
