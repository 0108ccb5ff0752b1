package com.dravitro.bean

import com.squareup.moshi.Moshi as a0_2
import com.squareup.moshi.Types as e0_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as t_2
import com.squareup.moshi.JsonWriter as x_2
import com.squareup.moshi.internal.Util as c_2
import java.io.IOException

class MemberGradeConfigListResponseJsonAdapter(
    moshi: a0_2,
) : q_2<MemberGradeConfigListResponse>() {

    /**
     * Index 0 is the key memberInfoChangeList, which fills the property upInfo, so error messages
     * name both.
     */
    private val options: t_2.a_2 =
        t_2.a_2.a("memberInfoChangeList", "memberGradeConfigList")
    private val upInfoAdapter: q_2<MemberUpInfo> =
        moshi.c<MemberUpInfo>(MemberUpInfo::class.java, emptySet(), "upInfo")
    private val memberGradeConfigListAdapter: q_2<MutableList<VipGradeInfo>> =
        moshi.c<MutableList<VipGradeInfo>>(
            e0_2.d(
                MutableList::class.java,
                VipGradeInfo::class.java
            ), emptySet(), "memberGradeConfigList"
        )

    override fun b(reader: t_2): MemberGradeConfigListResponse {
        reader.g()
        var memberUpInfo: MemberUpInfo? = null
        var vipList: MutableList<VipGradeInfo>? = null
        while (reader.q()) {
            when (reader.M(options)) {
                -1 -> {
                    reader.O()
                    reader.P()
                }

                // A null under either key throws, but an absent key falls back to an empty default
                // below.
                0 -> memberUpInfo = upInfoAdapter.b(reader) ?: throw c_2.l(
                    "upInfo",
                    "memberInfoChangeList",
                    reader
                )

                1 -> vipList = memberGradeConfigListAdapter.b(reader) ?: throw c_2.l(
                    "memberGradeConfigList",
                    "memberGradeConfigList",
                    reader
                )
            }
        }
        reader.i()

        // Each absent key gets a new MemberUpInfo or list, matching the constructor defaults.
        return MemberGradeConfigListResponse(
            memberUpInfo ?: MemberUpInfo(),
            vipList ?: mutableListOf()
        )
    }

    @Throws(IOException::class)
    override fun f(writer: x_2, value: MemberGradeConfigListResponse?) {
        if (value == null) {
            // A null value throws rather than producing any output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.g()
        // Written under memberInfoChangeList rather than upInfo, so that b can read the output
        // back.
        writer.x("memberInfoChangeList")
        upInfoAdapter.f(writer, value.upInfo)
        writer.x("memberGradeConfigList")
        memberGradeConfigListAdapter.f(writer, value.memberGradeConfigList)
        writer.o()
    }

    override fun toString(): String =
        buildString(51) { append("GeneratedJsonAdapter(MemberGradeConfigListResponse)") }
}
