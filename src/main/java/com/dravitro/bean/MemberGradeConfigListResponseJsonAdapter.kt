/*
 * Converts MemberGradeConfigListResponse to and from JSON, using memberInfoChangeList as the key
 * for upInfo in both directions. Reading treats a missing key as the constructor default but
 * treats an explicit null as an error.
 */
package com.dravitro.bean

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException

class MemberGradeConfigListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MemberGradeConfigListResponse>() {

    /**
     * Index 0 is the renamed upInfo key and index 1 is the grade list, matching the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("memberInfoChangeList", "memberGradeConfigList")
    private val upInfoAdapter: JsonAdapter<MemberUpInfo> =
        moshi.adapter<MemberUpInfo>(MemberUpInfo::class.java, emptySet(), "upInfo")
    private val memberGradeConfigListAdapter: JsonAdapter<MutableList<VipGradeInfo>> =
        moshi.adapter<MutableList<VipGradeInfo>>(
            Types.newParameterizedType(
                MutableList::class.java,
                VipGradeInfo::class.java
            ), emptySet(), "memberGradeConfigList"
        )

    override fun fromJson(reader: JsonReader): MemberGradeConfigListResponse {
        reader.beginObject()
        var memberUpInfo: MemberUpInfo? = null
        var vipList: MutableList<VipGradeInfo>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the two known ones are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                // The error names both the property upInfo and the JSON key it was read from.
                0 -> memberUpInfo = upInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "upInfo",
                    "memberInfoChangeList",
                    reader
                )

                1 -> vipList = memberGradeConfigListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "memberGradeConfigList",
                    "memberGradeConfigList",
                    reader
                )
            }
        }
        reader.endObject()

        // Absent keys fall back to a new MemberUpInfo and a new empty list, the same values the
        // constructor would supply.
        return MemberGradeConfigListResponse(
            memberUpInfo ?: MemberUpInfo(),
            vipList ?: mutableListOf()
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MemberGradeConfigListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The JSON name is written, not the property name, so the output reads back through
        // options index 0.
        writer.name("memberInfoChangeList")
        upInfoAdapter.toJson(writer, value.upInfo)
        writer.name("memberGradeConfigList")
        memberGradeConfigListAdapter.toJson(writer, value.memberGradeConfigList)
        writer.endObject()
    }

    /**
     * Capacity 51 equals the text length: 20 + 1 + 29 + 1.
     */
    override fun toString(): String =
        buildString(51) { append("GeneratedJsonAdapter(MemberGradeConfigListResponse)") }
}
