/*
 * Converts OneJoinRoomTip to and from a JSON object with the keys msg, nickname, vip, effectStatus
 * and category. fromJson walks the object once, storing each known value in a local, clearing that
 * property's bit in mask0 and skipping unknown keys. When all five keys were seen, it calls the
 * primary constructor directly. Otherwise it calls a reflected defaults constructor, cached in
 * constructorRef, and passes mask0 so that unread properties take their declared defaults. toJson
 * writes all five keys in a fixed order, and both directions reject null values.
 */
package com.dravitro.business.sport.chat.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OneJoinRoomTipJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OneJoinRoomTip>() {
    /**
     * Key order here sets the index selectName returns: msg is 0 and category is 4, matching the
     * when branches and the bit each one clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "msg",
            "nickname",
            "vip",
            "effectStatus",
            "category",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "msg",
        )
    /**
     * One shared Int adapter reads vip, effectStatus and category, just as the String adapter
     * serves both msg and nickname.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "vip",
        )

    /**
     * Reflected on first use and then reused; concurrent first calls may each look it up, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<OneJoinRoomTip>? = null

    public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("OneJoinRoomTip").append(')') }

    public override fun fromJson(reader: JsonReader): OneJoinRoomTip {
        var msg: String? = null
        var nickname: String? = null
        // The Int locals start at 0 rather than null, so an absent value can still be handed to a
        // primitive int parameter of the reflected constructor.
        var vip: Int? = 0
        var effectStatus: Int? = 0
        var category: Int? = 0
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    msg =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "msg",
                                "msg",
                                reader,
                            )
                    // Clears bit 0. A repeated key overwrites the local and clears the same bit
                    // again, so the last value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    nickname =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "nickname",
                                "nickname",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    vip =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "vip",
                                "vip",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    effectStatus =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "effectStatus",
                                "effectStatus",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    category =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "category",
                                "category",
                                reader,
                            )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all five low bits cleared, mask0 is 0xffffffe0. For example, an object without
        // category leaves bit 4 set, so mask0 is 0xfffffff0 and the reflected path is taken.
        if (mask0 == 0xffffffe0.toInt()) {
            return OneJoinRoomTip(
                msg = msg as String,
                nickname = nickname as String,
                vip = vip as Int,
                effectStatus = effectStatus as Int,
                category = category as Int,
            )
        } else {
            // The parameter list is the five property types, then the int bit mask and the marker
            // type, and its order must match the arguments passed below.
            val localConstructor: Constructor<OneJoinRoomTip> =
                this.constructorRef
                    ?: OneJoinRoomTip::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // of the passed values to replace with defaults.
            return localConstructor.newInstance(
                msg,
                nickname,
                vip,
                effectStatus,
                category,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: OneJoinRoomTip?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even one equal to its default, so decoding this output always
        // takes the direct constructor path.
        writer.beginObject()
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("vip")
        intAdapter.toJson(writer, value_.vip)
        writer.name("effectStatus")
        intAdapter.toJson(writer, value_.effectStatus)
        writer.name("category")
        intAdapter.toJson(writer, value_.category)
        writer.endObject()
    }
}
