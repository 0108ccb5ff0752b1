/*
 * Converts DaldaVanParam to and from a JSON object with a single withLockMoney key. fromJson
 * records in a bit mask whether that key appeared. If it did, the plain constructor is called. If
 * not, a reflective lookup of Kotlin's default-argument constructor lets the class default apply.
 * toJson always writes the key, and both directions share one Int adapter taken from the Moshi
 * instance.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DaldaVanParamJsonAdapter(moshi: Moshi) : JsonAdapter<DaldaVanParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("withLockMoney")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "withLockMoney")

    /**
     * Filled on first use and reused afterwards; threads racing here may each look it up, and any
     * of them stores the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<DaldaVanParam>? = null

    override fun fromJson(reader: JsonReader): DaldaVanParam {
        // The 0 is only a placeholder: when the key is absent, bit 0 stays set and the
        // constructor's default replaces it.
        var withLockMoney: Int? = 0
        // A cleared bit marks a property read from JSON; set bits take the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    withLockMoney = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "withLockMoney", "withLockMoney", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"withLockMoney":5} leaves mask0 at 0xfffffffe and takes this branch; {} leaves
        // it at -1, so the else branch builds the object with the default 1.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return DaldaVanParam(withLockMoney!!)
        } else {
            val localConstructor = cachedConstructor
            val constructor = if (localConstructor == null) {
                val constructor = DaldaVanParam::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
                        kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                cachedConstructor = constructor
                constructor
            } else {
                localConstructor
            }
            return constructor.newInstance(withLockMoney, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DaldaVanParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("withLockMoney")
        intAdapter.toJson(writer, value_.withLockMoney)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DaldaVanParam").append(')') }
}
