/*
 * Converts between JSON objects and ExchangeRateBean with Moshi under the keys buyPrice and
 * sellPrice. fromJson records in a bitmask which keys appeared. When both did, it calls the
 * constructor directly; otherwise it reflects into Kotlin's default-argument constructor, cached
 * after first use, so that a missing price takes its declared default.
 */
package com.dravitro.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExchangeRateBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExchangeRateBean>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "buyPrice",
            "sellPrice",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "buyPrice",
        )

    @Volatile
    private var constructorCache: Constructor<ExchangeRateBean>? = null

    override fun fromJson(reader: JsonReader): ExchangeRateBean {
        var buyPrice: String? = null
        var sellPrice: String? = null
        // Bit 0 stands for buyPrice and bit 1 for sellPrice; both start set and are cleared when
        // read, so reading both gives 0xFFFFFFFC.
        var mask0 = -1 // 位掩码：每位代表一个非空字段是否已设置
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    buyPrice =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buyPrice", "buyPrice", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    sellPrice =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sellPrice", "sellPrice", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // For example, {"buyPrice":"7"} clears only bit 0 and leaves 0xFFFFFFFE, so this test
        // fails and the reflective path runs with sellPrice marked omitted; an empty object leaves
        // -1, and both prices take their defaults.
        if (mask0 == 0xfffffffc.toInt()) {
            // All-args constructor
            return ExchangeRateBean(
                buyPrice = buyPrice as String,
                sellPrice = sellPrice as String,
            )
        }
        // Reflection constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor =
            this.constructorCache ?: ExchangeRateBean::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
        // The trailing null fills the DefaultConstructorMarker parameter, and the null String
        // passed for an absent key is ignored because its mask bit is set.
        return localConstructor.newInstance(buyPrice, sellPrice, mask0, null)
    }

    @Suppress("NullabilityAnnotationMismatch")
    override fun toJson(
        writer: JsonWriter,
        value_: ExchangeRateBean?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("buyPrice")
        this.stringAdapter.toJson(writer, value_.buyPrice)
        writer.name("sellPrice")
        this.stringAdapter.toJson(writer, value_.sellPrice)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 is the exact length: 21 + 16 + 1 characters.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("ExchangeRateBean")
            append(')')
        }
    }
}
