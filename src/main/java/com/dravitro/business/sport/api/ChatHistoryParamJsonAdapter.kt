/*
 * Converts ChatHistoryParam to and from a JSON object through Moshi's JsonAdapter. b walks the
 * object's keys, matches each against options by position and fills one local per property.
 * Meanwhile mask records which defaulted properties the JSON supplied. That record then picks the
 * plain constructor or a reflectively found one that applies Kotlin defaults. f writes every
 * property under its key in a fixed order, and both directions share the one String adapter and
 * the one Int adapter.
 */
package com.dravitro.business.sport.api

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ChatHistoryParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatHistoryParam>() {
    /**
     * The order of these names fixes the indices the when in b branches on, so reordering them
     * means renumbering every branch.
     */
    private val options: JsonReader.a_2 = JsonReader.a_2.a(
        "token", "body", "rid", "seq", "beginTime",
        "endTime", "pageNum", "pageSize", "category", "categoryType"
    )

    /**
     * This one adapter serves all six String properties, and the Int adapter below serves all four
     * ints.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(), "token")
    private val intAdapter: JsonAdapter<Int> = moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "pageNum")
    /**
     * Volatile so a constructor stored by one thread is seen by others; concurrent first calls may
     * each look it up, and the last store wins.
     */
    @Volatile
    private var constructor: Constructor<ChatHistoryParam>? = null
    override fun b(reader: JsonReader): ChatHistoryParam {
        var token: String? = null
        var body: String? = null
        var rid: String? = null
        var seq: String? = null
        var beginTime: String? = null
        var endTime: String? = null
        // The ints start at 0 rather than null, so the !! in the fast path cannot fail; an unread
        // 0 is passed on but replaced by the default because its mask bit stays set.
        var pageNum: Int? = 0
        var pageSize: Int? = 0
        var category: Int? = 0
        var categoryType: Int? = 0
        // Every bit starts set, and each defaulted property clears its own bit when read: token
        // bit 0, beginTime 4, endTime 5, pageNum 6, pageSize 7, category 8, categoryType 9. Bits 1
        // to 3 belong to body, rid and seq, which have no default and never clear theirs.
        var mask = -1
        reader.g()
        while (reader.q()) {
            when (reader.M(options)) {
                0 -> {
                    // A key present with a null value throws what Util.l returns, so an explicit
                    // null never falls back to the default; a key seen twice just overwrites the
                    // earlier value.
                    token = stringAdapter.b(reader)
                        ?: throw Util.l("token", "token", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    body = stringAdapter.b(reader)
                        ?: throw Util.l("body", "body", reader)
                }
                2 -> {
                    rid = stringAdapter.b(reader)
                        ?: throw Util.l("rid", "rid", reader)
                }
                3 -> {
                    seq = stringAdapter.b(reader)
                        ?: throw Util.l("seq", "seq", reader)
                }
                4 -> {
                    beginTime = stringAdapter.b(reader)
                        ?: throw Util.l("beginTime", "beginTime", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    endTime = stringAdapter.b(reader)
                        ?: throw Util.l("endTime", "endTime", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    pageNum = intAdapter.b(reader)
                        ?: throw Util.l("pageNum", "pageNum", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    pageSize = intAdapter.b(reader)
                        ?: throw Util.l("pageSize", "pageSize", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    category = intAdapter.b(reader)
                        ?: throw Util.l("category", "category", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    categoryType = intAdapter.b(reader)
                        ?: throw Util.l("categoryType", "categoryType", reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Keys not in options land here and are handed to O and P without touching
                    // mask.
                    reader.O()
                    reader.P()
                }
            }
        }
        reader.i()
        // -1010 is -1 with bits 0 and 4 to 9 cleared (1+16+32+64+128+256+512 = 1009, and ~1009 =
        // -1010), meaning every defaulted key was read, so the plain constructor can be called and
        // the casts cannot fail.
        return if (mask == -1010) {
            // In both paths a missing body, rid or seq throws what Util.f returns.
            ChatHistoryParam(
                token = token as String,
                body = body ?: throw Util.f("body", "body", reader),
                rid = rid ?: throw Util.f("rid", "rid", reader),
                seq = seq ?: throw Util.f("seq", "seq", reader),
                beginTime = beginTime as String,
                endTime = endTime as String,
                pageNum = pageNum!!,
                pageSize = pageSize!!,
                category = category!!,
                categoryType = categoryType!!
            )
        } else {
            // Otherwise the constructor taking the ten properties, an int mask and a trailing
            // argument passed as null is looked up once and cached. By Kotlin's default-argument
            // rule, each set bit makes its property take its default. Example: JSON with body,
            // rid, seq and pageNum 3 gives mask -1 and not 64 = -65, so pageNum is 3, pageSize 15
            // and token comes from AppPrefs.token2.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ChatHistoryParam> = this.constructor
                ?: ChatHistoryParam::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.c
                ).also { this.constructor = it }
            // Unread strings go in as null here; their set bits make the constructor use the
            // defaults instead.
            localConstructor.newInstance(
                token,
                body ?: throw Util.f("body", "body", reader),
                rid ?: throw Util.f("rid", "rid", reader),
                seq ?: throw Util.f("seq", "seq", reader),
                beginTime,
                endTime,
                pageNum,
                pageSize,
                category,
                categoryType,
                mask,
                null
            )
        }
    }

    override fun f(
        writer: JsonWriter,
        value_: ChatHistoryParam?
    ) {
        // Null is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written on every call, defaults included, in the same order as options.
        writer.g()
        writer.x("token")
        stringAdapter.f(writer, value_.token)
        writer.x("body")
        stringAdapter.f(writer, value_.body)
        writer.x("rid")
        stringAdapter.f(writer, value_.rid)
        writer.x("seq")
        stringAdapter.f(writer, value_.seq)
        writer.x("beginTime")
        stringAdapter.f(writer, value_.beginTime)
        writer.x("endTime")
        stringAdapter.f(writer, value_.endTime)
        writer.x("pageNum")
        intAdapter.f(writer, value_.pageNum)
        writer.x("pageSize")
        intAdapter.f(writer, value_.pageSize)
        writer.x("category")
        intAdapter.f(writer, value_.category)
        writer.x("categoryType")
        intAdapter.f(writer, value_.categoryType)
        writer.o()
    }

    override fun toString(): String {
        // 38 is the exact length of the result: 21 characters of prefix, 16 for the name, 1 for
        // the parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("ChatHistoryParam")
            append(')')
        }
    }
}
