/*
 * Converts JSON objects to DividendInfoList and back with the same scheme DepositInfoJsonAdapter
 * uses, at smaller scale. Reading clears one mask bit per key found, index for bit 0 and
 * dividendInfo for bit 1. It then uses the primary constructor when both were found, or the cached
 * default-arguments constructor otherwise. Writing always emits both keys.
 */
package com.dravitro.business.activity.firstdeposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class DividendInfoListJsonAdapter(moshi: Moshi) : JsonAdapter<DividendInfoList>() {
    /**
     * selectName returns 0 for index and 1 for dividendInfo, matching the when-branches and mask
     * bits below.
     */
    private val options = JsonReader.Options.of(
        "index",
        "dividendInfo"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "index")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dividendInfo")

    @Volatile
    private var constructorCache: Constructor<DividendInfoList>? = null

    /**
     * 38 is the exact length: 21 for the prefix, 16 for DividendInfoList and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DividendInfoList").append(')')
    }

    override fun fromJson(reader: JsonReader): DividendInfoList {
        var index: Long? = 0L
        var dividendInfo: String? = null
        // Bits 0 and 1 track index and dividendInfo; the upper 30 bits stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    index = longAdapter.fromJson(reader)
                    if (index == null) {
                        throw unexpectedNull("index", "index", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dividendInfo = stringAdapter.fromJson(reader)
                    if (dividendInfo == null) {
                        throw unexpectedNull("dividendInfo", "dividendInfo", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits were cleared, so both values were read and checked
        // non-null.
        return if (mask0 == 0xfffffffc.toInt()) {
            DividendInfoList(
                index = index!!,
                dividendInfo = dividendInfo as String,
            )
        } else {
            // Example: only index present leaves mask0 at 0xfffffffe, so bit 1 is set and the
            // constructor ignores the null dividendInfo and uses its default empty string.
            val localConstructor: Constructor<DividendInfoList> = this.constructorCache
                ?: DividendInfoList::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorCache = it
                }
            localConstructor.newInstance(
                index, // 0
                dividendInfo, // 1
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DividendInfoList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        longAdapter.toJson(writer, value_.index)
        writer.name("dividendInfo")
        stringAdapter.toJson(writer, value_.dividendInfo)
        writer.endObject()
    }
}
