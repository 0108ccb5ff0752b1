package com.dravitro.business.sport.api

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi as a0_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as t_2
import com.squareup.moshi.JsonWriter as x_2
import com.squareup.moshi.internal.Util as c_2

/**
 * All seven fields are optional; any missing name falls back to its declared default.
 */
class MatchDetailJsonAdapter(
    moshi: a0_2
) : q_2<MatchDetail>() {
    private val options: t_2.a_2 = t_2.a_2.a(
        "cate", "plateId", "homeScore", "awayScore",
        "periodStatus", "gameTime", "matchId"
    )
    private val intAdapter: q_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, emptySet(), "cate")
    private val stringAdapter: q_2<String> = moshi.c(String::class.java, emptySet(), "plateId")

    @Volatile
    private var constructor: Constructor<MatchDetail>? = null
    override fun b(reader: t_2): MatchDetail {
        // cate starts at 0 only as a placeholder; its mask bit decides whether the default is used
        // instead.
        var cate: Int? = 0
        var plateId: String? = null
        var homeScore: String? = null
        var awayScore: String? = null
        var periodStatus: String? = null
        var gameTime: String? = null
        var matchId: String? = null
        // Reading field n clears bit n, from cate at bit 0 to matchId at bit 6.
        var mask = -1
        reader.g()
        while (reader.q()) {
            when (reader.M(options)) {
                0 -> {
                    // A JSON null is rejected rather than replaced by the default.
                    cate = intAdapter.b(reader)
                        ?: throw c_2.l("cate", "cate", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    plateId = stringAdapter.b(reader)
                        ?: throw c_2.l("plateId", "plateId", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    homeScore = stringAdapter.b(reader)
                        ?: throw c_2.l("homeScore", "homeScore", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    awayScore = stringAdapter.b(reader)
                        ?: throw c_2.l("awayScore", "awayScore", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    periodStatus = stringAdapter.b(reader)
                        ?: throw c_2.l("periodStatus", "periodStatus", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    gameTime = stringAdapter.b(reader)
                        ?: throw c_2.l("gameTime", "gameTime", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    matchId = stringAdapter.b(reader)
                        ?: throw c_2.l("matchId", "matchId", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    reader.O()
                    reader.P()
                }
            }
        }
        reader.i()
        // -128 is -1 with bits 0 to 6 cleared, meaning all seven fields were present, so the
        // direct constructor is used.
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
            // The parameter list is the seven fields, then the Int mask, then one trailing
            // argument passed null. It is cached after the first lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MatchDetail> = this.constructor
                ?: MatchDetail::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    c_2.c
                ).also { this.constructor = it }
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

    /**
     * All seven names are written every time, including fields still at their defaults.
     */
    override fun f(
        writer: x_2,
        value_: MatchDetail?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        // 33 = 21 for the prefix + 11 for the name + 1 for the parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("MatchDetail")
            append(')')
        }
    }
}
