/*
 * Converts MatchDetail to and from a JSON object through Moshi's JsonAdapter. b reads known keys
 * into locals and clears one mask bit per key read. It then calls the plain constructor when all
 * seven were present, or a cached reflective constructor that fills the rest from defaults. f
 * writes all seven properties back in the same key order.
 */
package com.dravitro.business.sport.api

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class MatchDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchDetail>() {
    /**
     * These names' positions are the indices the when in b branches on, and also the mask bit each
     * key clears.
     */
    private val options: JsonReader.a_2 = JsonReader.a_2.a(
        "cate", "plateId", "homeScore", "awayScore",
        "periodStatus", "gameTime", "matchId"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "cate")
    private val stringAdapter: JsonAdapter<String> = moshi.c(String::class.java, emptySet(), "plateId")

    /**
     * Volatile so a cached constructor is seen across threads; concurrent first calls may each
     * look it up, and the last store wins.
     */
    @Volatile
    private var constructor: Constructor<MatchDetail>? = null
    override fun b(reader: JsonReader): MatchDetail {
        // cate starts at 0 rather than null, so cate!! cannot fail, and an unread 0 is overridden
        // by the default through its set bit.
        var cate: Int? = 0
        var plateId: String? = null
        var homeScore: String? = null
        var awayScore: String? = null
        var periodStatus: String? = null
        var gameTime: String? = null
        var matchId: String? = null
        // Bits 0 to 6 match option indices 0 to 6; each key read clears its bit, and other bits
        // stay set.
        var mask = -1
        reader.g()
        while (reader.q()) {
            when (reader.M(options)) {
                0 -> {
                    // A present key with a null value throws what Util.l returns instead of using
                    // the default.
                    cate = intAdapter.b(reader)
                        ?: throw Util.l("cate", "cate", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    plateId = stringAdapter.b(reader)
                        ?: throw Util.l("plateId", "plateId", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    homeScore = stringAdapter.b(reader)
                        ?: throw Util.l("homeScore", "homeScore", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    awayScore = stringAdapter.b(reader)
                        ?: throw Util.l("awayScore", "awayScore", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    periodStatus = stringAdapter.b(reader)
                        ?: throw Util.l("periodStatus", "periodStatus", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    gameTime = stringAdapter.b(reader)
                        ?: throw Util.l("gameTime", "gameTime", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    matchId = stringAdapter.b(reader)
                        ?: throw Util.l("matchId", "matchId", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown keys are handed to O and P and leave mask unchanged.
                    reader.O()
                    reader.P()
                }
            }
        }
        reader.i()
        // -128 is ~127, bits 0 to 6 all cleared, so every key was read and none of the casts can
        // fail.
        return if (mask == -128) {
            MatchDetail(
                cate = cate!!,
                plateId = plateId as String,
                homeScore = homeScore as String,
                awayScore = awayScore as String,
                periodStatus = periodStatus as String,
                gameTime = gameTime as String,
                matchId = matchId as String
            )
        } else {
            // Example: {"matchId":"9"} leaves mask at -1 and not 64 = -65, so cate becomes 0 and
            // the other strings "" while matchId is "9". An empty object keeps mask -1 and yields
            // all defaults; no key is required, so b never throws for a missing one.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MatchDetail> = this.constructor
                ?: MatchDetail::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.c
                ).also { this.constructor = it }
            // Unread strings are passed as null; their still-set bits make the constructor
            // substitute the defaults.
            localConstructor.newInstance(
                cate,
                plateId,
                homeScore,
                awayScore,
                periodStatus,
                gameTime,
                matchId,
                mask,
                null
            )
        }
    }

    override fun f(
        writer: JsonWriter,
        value_: MatchDetail?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written on every call, even when a value equals its default.
        writer.g()
        writer.x("cate")
        intAdapter.f(writer, value_.cate)
        writer.x("plateId")
        stringAdapter.f(writer, value_.plateId)
        writer.x("homeScore")
        stringAdapter.f(writer, value_.homeScore)
        writer.x("awayScore")
        stringAdapter.f(writer, value_.awayScore)
        writer.x("periodStatus")
        stringAdapter.f(writer, value_.periodStatus)
        writer.x("gameTime")
        stringAdapter.f(writer, value_.gameTime)
        writer.x("matchId")
        stringAdapter.f(writer, value_.matchId)
        writer.o()
    }

    override fun toString(): String {
        // 33 is the exact result length: 21 + 11 + 1 characters.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("MatchDetail")
            append(')')
        }
    }
}
