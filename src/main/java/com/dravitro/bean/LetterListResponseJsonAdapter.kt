package com.dravitro.bean

import com.squareup.moshi.Moshi as a0_2
import com.squareup.moshi.Types as e0_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as t_2
import com.squareup.moshi.JsonWriter as x_2
import com.squareup.moshi.internal.Util as c_2
import java.io.IOException

/**
 * Reads and writes LetterListResponse as JSON using the six keys in options.
 */
class LetterListResponseJsonAdapter(
    moshi: a0_2,
) : q_2<LetterListResponse>() {
    /**
     * A key's position here is its branch number in b: 0 is isLastPage and 5 is list. Reordering
     * this list without the branches assigns values to the wrong fields.
     */
    private val options: t_2.a_2 = t_2.a_2.a(
        "isLastPage",
        "pageNum",
        "pageSize",
        "pages",
        "total",
        "list"
    )

    private val isLastPageAdapter: q_2<Boolean> =
        moshi.c<Boolean>(Boolean::class.java, emptySet(), "isLastPage")
    private val intAdapter: q_2<Int> = moshi.c<Int>(Int::class.java, emptySet(), "pageNum")
    private val letterListAdapter: q_2<MutableList<LetterBean>> =
        moshi.c<MutableList<LetterBean>>(
            e0_2.d(MutableList::class.java, LetterBean::class.java),
            emptySet(),
            "list"
        )

    override fun b(reader: t_2): LetterListResponse {
        // These start at the constructor defaults, so an absent key keeps false, 1, 20, 1 or 0.
        var isLastPage = false
        var pageNum: Int = 1
        var pageSize: Int = 20
        var pages: Int = 1
        var total: Int = 0
        var list: MutableList<LetterBean>? = null
        reader.g()
        while (reader.q()) {
            when (reader.M(options)) {
                -1 -> {
                    // Keys not in options give -1 and leave every field unchanged.
                    reader.O()
                    reader.P()
                }

                // An explicit null for these fields throws instead of falling back to the default.
                // Only an absent key keeps the default.
                0 -> isLastPage =
                    isLastPageAdapter.b(reader) ?: throw c_2.l(
                        "isLastPage",
                        "isLastPage",
                        reader
                    )

                1 -> pageNum = intAdapter.b(reader) ?: throw c_2.l(
                    "pageNum",
                    "pageNum",
                    reader
                )

                2 -> pageSize = intAdapter.b(reader) ?: throw c_2.l(
                    "pageSize",
                    "pageSize",
                    reader
                )

                3 -> pages =
                    intAdapter.b(reader) ?: throw c_2.l("pages", "pages", reader)

                4 -> total =
                    intAdapter.b(reader) ?: throw c_2.l("total", "total", reader)

                // Unlike the other fields, a null list is accepted and stays null.
                5 -> list =
                    letterListAdapter.b(reader)
            }
        }
        reader.i()
        // list is null both when the key is absent and when its value is null, so callers must
        // handle null.
        return LetterListResponse(
            isLastPage,
            pageNum,
            pageSize,
            pages,
            total,
            list
        )
    }

    @Throws(IOException::class)
    override fun f(writer: x_2, value: LetterListResponse?) {
        // A null value throws rather than producing any output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written on every call, defaults included.
        writer.g()
        writer.x("isLastPage")
        isLastPageAdapter.f(writer, value.isLastPage)
        writer.x("pageNum")
        intAdapter.f(writer, value.pageNum)
        writer.x("pageSize")
        intAdapter.f(writer, value.pageSize)
        writer.x("pages")
        intAdapter.f(writer, value.pages)
        writer.x("total")
        intAdapter.f(writer, value.total)
        writer.x("list")
        letterListAdapter.f(writer, value.list)
        writer.o()
    }

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(LetterListResponse)") }


}
