/*
 * Maps DepositParam to a JSON object with payType, payAmt, depositName and protocol, all handled
 * by one String adapter. fromJson accepts keys in any order, skips unknown ones and rejects
 * explicit nulls. Any absent key falls back to its empty-string default by passing a bit mask to
 * Kotlin's default-argument constructor. toJson writes all four keys in declaration order.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepositParamJsonAdapter(moshi: Moshi) : JsonAdapter<DepositParam>() {
    /**
     * Option indexes 0 to 3 match the when branches below and bits 0 to 3 of mask0, so reordering
     * these names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payType", "payAmt", "depositName",
            "protocol")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "payType")

    /**
     * Looked up once through reflection and reused; a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<DepositParam>? = null

    override fun fromJson(reader: JsonReader): DepositParam {
        reader.beginObject()
        var payType: String? = null
        var payAmt: String? = null
        var depositName: String? = null
        var protocol: String? = null
        // A cleared bit marks a property read from JSON; set bits take the constructor default.
        var mask0 = -1
        // A key seen twice keeps its last value, since each branch simply overwrites the local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    payType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payType",
                            "payType", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    payAmt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payAmt",
                            "payAmt", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    depositName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "depositName", "depositName", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    protocol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protocol",
                            "protocol", reader)
                    mask0 = mask0 and 0xfffffff7.toInt() }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 were all cleared, so every key was read and the casts below
        // cannot fail.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return DepositParam(payType as String, payAmt as String, depositName as String, protocol as String)
        } else {
            // Example: a body with only payType and payAmt leaves mask0 at 0xfffffffc, so set bits
            // 2 and 3 make the constructor use empty strings for depositName and protocol.
            val localConstructor = cachedConstructor
            val constructor = if (localConstructor == null) {
                val constructor = DepositParam::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)

                cachedConstructor = constructor
                constructor
            } else {
                localConstructor
            }
            // The trailing null fills the DefaultConstructorMarker slot, which exists only to give
            // this constructor a distinct signature.
            return constructor.newInstance(payType, payAmt, depositName, protocol, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DepositParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payType")
        stringAdapter.toJson(writer, value_.payType)
        writer.name("payAmt")
        stringAdapter.toJson(writer, value_.payAmt)
        writer.name("depositName")
        stringAdapter.toJson(writer, value_.depositName)
        writer.name("protocol")
        stringAdapter.toJson(writer, value_.protocol)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DepositParam") .append(')') }
}
