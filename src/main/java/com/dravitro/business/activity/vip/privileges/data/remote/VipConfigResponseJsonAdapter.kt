/*
 * Maps a two-key JSON object onto VipConfigResponse: an array of grade entries and a single
 * member-info object. Both values are read and written by adapters Moshi resolves from the field
 * types. This class only matches keys, rejects nulls and missing keys, and skips any other key.
 */
package com.dravitro.business.activity.vip.privileges.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VipConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipConfigResponse>() {

    val options: JsonReader.Options = JsonReader.Options.of("memberGradeConfigList", "memberInfoChangeList")

    /**
     * The parameterized type List<VipGradeResponse> makes Moshi return a collection adapter that
     * reads a JSON array and applies the VipGradeResponse adapter to each element; an empty array
     * gives an empty list, which is accepted.
     */
    val memberGradeConfigListAdapter: JsonAdapter<List<VipGradeResponse>> = Types.newParameterizedType(List::class.java, VipGradeResponse::class.java).let {
        type ->
        moshi.adapter<List<VipGradeResponse>>(type, emptySet(), "memberGradeConfigList")
    }

    /**
     * This field holds one object, not an array, despite its name.
     */
    val memberInfoChangeListAdapter: JsonAdapter<MemberInfoResponse> = moshi.adapter(MemberInfoResponse::class.java, emptySet(), "memberInfoChangeList")

    override fun fromJson(
        reader: JsonReader
    ): VipConfigResponse {
        var memberGradeConfigList: List<VipGradeResponse>? = null
        var memberInfoChangeList: MemberInfoResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> memberGradeConfigList = memberGradeConfigListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberGradeConfigList", "memberGradeConfigList", reader)

                1 -> memberInfoChangeList = memberInfoChangeListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberInfoChangeList", "memberInfoChangeList", reader)

                -1 -> {
                    // Unlisted keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required; {"memberGradeConfigList": []} on its own throws for
        // memberInfoChangeList.
        return VipConfigResponse(
            memberGradeConfigList = memberGradeConfigList ?: throw Util.missingProperty("memberGradeConfigList", "memberGradeConfigList", reader),
            memberInfoChangeList = memberInfoChangeList ?: throw Util.missingProperty("memberInfoChangeList", "memberInfoChangeList", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VipConfigResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberGradeConfigList")
        memberGradeConfigListAdapter.toJson(writer, value.memberGradeConfigList)
        writer.name("memberInfoChangeList")
        memberInfoChangeListAdapter.toJson(writer, value.memberInfoChangeList)
        writer.endObject()
    }

    /**
     * The capacity 39 is the label's length: 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(VipConfigResponse)") }
}
