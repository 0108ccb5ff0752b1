/*
 * Converts MemberUpInfo to and from JSON with Moshi, covering nine numeric properties, six Float
 * and three Int. Reading goes through the object key by key and matches each name against a fixed
 * option list. Each value is decoded with a shared primitive adapter, and one bit in a mask is
 * cleared for every field seen. After the object closes, the mask picks one of two constructors:
 * the plain one when every field arrived, or a cached reflected default-argument constructor for
 * the rest. Writing emits all nine fields in the same order.
 */
package com.dravitro.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberUpInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MemberUpInfo>() {
    /**
     * Key order fixes the index selectName returns, so indexes 0 to 8 must line up with the when
     * branches and with mask bits 0 to 8; moving a name without its branch assigns values to the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("levelPercent",
        "vipGrade", "svip", "maxVipGrade", "upNeedTotalRecord", "needTotalRecord",
        "upTotalRecord", "upTotalRecharge", "upNeedTotalRecharge")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "levelPercent")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "vipGrade")

    @Volatile
    private var constructorCache: Constructor<MemberUpInfo>? = null

    /**
     * Keys may come in any order and a repeated key keeps its last value. An explicit JSON null
     * for any known key aborts the read through Util.unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): MemberUpInfo {
        // All 32 bits start set, and each field read clears its own bit, so a bit left set marks
        // that field as absent.
        var mask0 = -1
        var levelPercent: Float? = 0f
        var vipGrade: Int? = 0
        var svip: Int? = 0
        var maxVipGrade: Int? = 0
        var upNeedTotalRecord: Float? = 0f
        var needTotalRecord: Float? = 0f
        var upTotalRecord: Float? = 0f
        var upTotalRecharge: Float? = 0f
        var upNeedTotalRecharge: Float? = 0f
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names are consumed together with their value, whatever its shape, so
                    // nested objects under unknown keys do not desync the reader.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    levelPercent = this.floatAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("levelPercent", "levelPercent", reader)
                    // Clears bit 0; the later branches clear bits 1 through 8 in option order.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    vipGrade = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("vipGrade", "vipGrade", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    svip = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("svip", "svip", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    maxVipGrade = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("maxVipGrade", "maxVipGrade", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    upNeedTotalRecord = this.floatAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("upNeedTotalRecord", "upNeedTotalRecord", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    needTotalRecord = this.floatAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("needTotalRecord", "needTotalRecord", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    upTotalRecord = this.floatAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("upTotalRecord", "upTotalRecord", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    upTotalRecharge = this.floatAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("upTotalRecharge", "upTotalRecharge", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    upNeedTotalRecharge = this.floatAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("upNeedTotalRecharge", "upNeedTotalRecharge", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // -0x200 is -1 with bits 0 to 8 cleared, so all nine keys were present. Example: JSON with
        // only vipGrade leaves mask0 = -1 and 0xfffffffd = -3, which fails this test and goes to
        // the default-argument path.
        if (mask0 == -0x200) {
            return MemberUpInfo(levelPercent!!, vipGrade!!, svip!!, maxVipGrade!!, upNeedTotalRecord
            !!, needTotalRecord!!, upTotalRecord!!, upTotalRecharge!!, upNeedTotalRecharge!!)
        } else {
            val localConstructor = this.constructorCache
            // Kotlin compiles a constructor with default parameters into a synthetic one taking
            // the same primitives plus an Int mask and a DefaultConstructorMarker. This exact
            // signature must change whenever a MemberUpInfo property is added, removed or retyped.
            val constructor2: Constructor<MemberUpInfo> = localConstructor ?:
            MemberUpInfo::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType, Int::
            class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.
            javaPrimitiveType, Float::class.javaPrimitiveType, Float::class
                    .javaPrimitiveType, Int::class.javaPrimitiveType, Util.
            DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorCache = it
            }
            // Bits still set in mask0 make the synthetic constructor use the declared default for
            // that parameter; the trailing null fills the marker slot.
            return constructor2.newInstance(
                levelPercent,
                vipGrade,
                svip,
                maxVipGrade,
                upNeedTotalRecord,
                needTotalRecord,
                upTotalRecord,
                upTotalRecharge,
                upNeedTotalRecharge,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MemberUpInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // Every property is always written, so output read back through fromJson takes the
            // direct constructor branch.
            writer.beginObject()
            writer.name("levelPercent")
            this.floatAdapter.toJson(writer, value.levelPercent)
            writer.name("vipGrade")
            this.intAdapter.toJson(writer, value.vipGrade)
            writer.name("svip")
            this.intAdapter.toJson(writer, value.svip)
            writer.name("maxVipGrade")
            this.intAdapter.toJson(writer, value.maxVipGrade)
            writer.name("upNeedTotalRecord")
            this.floatAdapter.toJson(writer, value.upNeedTotalRecord)
            writer.name("needTotalRecord")
            this.floatAdapter.toJson(writer, value.needTotalRecord)
            writer.name("upTotalRecord")
            this.floatAdapter.toJson(writer, value.upTotalRecord)
            writer.name("upTotalRecharge")
            this.floatAdapter.toJson(writer, value.upTotalRecharge)
            writer.name("upNeedTotalRecharge")
            this.floatAdapter.toJson(writer, value.upNeedTotalRecharge)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(MemberUpInfo)"
}
