/*
 * Converts LetterListResponse to and from a JSON object with six keys. Reading starts from the
 * constructor defaults, matches each key through the options table, and builds the response after
 * the object closes. Writing emits all six keys in a fixed order. The child adapters are looked up
 * once at construction and serve both directions.
 */
package com.dravitro.bean

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.io.IOException

class LetterListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LetterListResponse>() {
    /**
     * Each position here is the index selectName returns, so the when branches in fromJson depend
     * on this order; reordering one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isLastPage",
        "pageNum",
        "pageSize",
        "pages",
        "total",
        "list"
    )

    private val isLastPageAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isLastPage")
    /**
     * One Int adapter serves pageNum, pageSize, pages and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "pageNum")
    private val letterListAdapter: JsonAdapter<MutableList<LetterBean>> =
        moshi.adapter<MutableList<LetterBean>>(
            Types.newParameterizedType(MutableList::class.java, LetterBean::class.java),
            emptySet(),
            "list"
        )

    override fun fromJson(reader: JsonReader): LetterListResponse {
        // Absent keys keep these starting values, which match the constructor defaults; a key that
        // appears twice keeps the last value read.
        var isLastPage = false
        var pageNum: Int = 1
        var pageSize: Int = 20
        var pages: Int = 1
        var total: Int = 0
        var list: MutableList<LetterBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped to move on.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a Boolean or Int key throws instead of falling back to
                // the default.
                0 -> isLastPage =
                    isLastPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLastPage",
                        "isLastPage",
                        reader
                    )

                1 -> pageNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pageNum",
                    "pageNum",
                    reader
                )

                2 -> pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pageSize",
                    "pageSize",
                    reader
                )

                3 -> pages =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages", reader)

                4 -> total =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)

                // There is no null check here, so the list stays null when the key is absent or
                // the list adapter returns null.
                5 -> list =
                    letterListAdapter.fromJson(reader)
            }
        }
        reader.endObject()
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
    override fun toJson(writer: JsonWriter, value: LetterListResponse?) {
        // A null value is rejected; callers that must write null need the nullSafe wrapper the
        // message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isLastPage")
        isLastPageAdapter.toJson(writer, value.isLastPage)
        writer.name("pageNum")
        intAdapter.toJson(writer, value.pageNum)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("pages")
        intAdapter.toJson(writer, value.pages)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("list")
        letterListAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    /**
     * Capacity 40 is exactly the length of the returned text: 20 + 1 + 18 + 1.
     */
    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(LetterListResponse)") }


}
