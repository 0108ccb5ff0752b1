/*
 * Reads and writes MemberInfoParam as a JSON object with one optional integer key, isPop. Because
 * isPop has a default, reading tracks in a bit mask whether the key was seen. If it was not, the
 * adapter calls Kotlin's synthetic defaults constructor so that the class's own default applies.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class MemberInfoParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberInfoParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isPop")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isPop")

    @Volatile
    private var constructorRef: Constructor<MemberInfoParam>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MemberInfoParam)"

    override fun fromJson(reader: JsonReader): MemberInfoParam {
        // The 0 is only a placeholder. When the key is absent, the mask tells the constructor to
        // ignore it.
        var isPop: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isPop = intAdapter.fromJson(reader) ?:
                            throw unexpectedNull("isPop", "isPop", reader)
                    // Clearing bit 0 marks parameter 0, isPop, as supplied, which gives
                    // 0xfffffffe.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"isPop":0} clears bit 0 and takes the direct branch with 0. With {} the mask
        // stays -1, so the defaults constructor receives mask -1 and yields isPop 1.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            MemberInfoParam(
                    isPop = isPop as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MemberInfoParam> = this.constructorRef
                    ?: MemberInfoParam::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    isPop,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MemberInfoParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPop")
        intAdapter.toJson(writer, value_.isPop)
        writer.endObject()
    }
}
