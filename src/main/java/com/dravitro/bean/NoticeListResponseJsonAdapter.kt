/*
 * Converts JSON to and from NoticeListResponse: four int page counters plus a list of NoticeBean,
 * read in any key order and all written back. The counters use a bit mask to track which keys were
 * present. The list stays outside the mask because it has no default and may be null. Objects come
 * from the primary constructor when all four counters were present, and otherwise from the cached
 * synthetic defaults constructor.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class NoticeListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoticeListResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("pageNum", "pageSize", "totalPage", "totalRecord", "list")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE,
        emptySet(), "pageNum")

    /**
     * Requests a List<NoticeBean> adapter, which passes each element to whatever adapter Moshi
     * holds for NoticeBean; its result may be null.
     */
    private val listAdapter: JsonAdapter<List<NoticeBean>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NoticeBean::class.java),
        emptySet(), "list")

    @Volatile
    private var cachedConstructor: Constructor<NoticeListResponse>?=null

    override fun fromJson(reader: JsonReader): NoticeListResponse? {
        // The counters start at 0 only so that the reflective constructor receives primitive ints.
        // When a key is absent, its mask bit stays set and the class default is used instead.
        var pageNum: Int? = 0
        var pageSize: Int? = 0
        var totalPage: Int? = 0
        var totalRecord: Int? = 0
        reader.beginObject()
        var list: List<NoticeBean>? = null
        // Each bit still set marks a property that was absent and takes its default
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    pageNum = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pageNum", "pageNum", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    pageSize = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pageSize", "pageSize", reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    totalPage = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalPage", "totalPage", reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    totalRecord = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalRecord", "totalRecord", reader)
                    mask = mask and (1 shl 3).inv()
                }

                // There is no null check and no mask bit here, so a JSON null and an absent list
                // key both leave list null.
                4 -> list = listAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared. For example, an object with only a list
        // key leaves the mask at -1, so the reflective path gives pageNum 1, pageSize 20,
        // totalPage 1 and totalRecord 0.
        return if (mask == 0xfffffff0.toInt()) {
                NoticeListResponse(pageNum!!, pageSize!!,
                    totalPage!!, totalRecord!!, list)
            } else {
                // The signature is four ints, the List, the int mask and the marker. The list is
                // passed as read, whatever the mask says.
                val localConstructor = cachedConstructor ?:
                    NoticeListResponse::class.java.getDeclaredConstructor(
                        Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                        List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply {
                        cachedConstructor = this
                    }
                localConstructor.newInstance(pageNum, pageSize, totalPage, totalRecord, list, mask, null)
            }
    }

    override fun toJson(writer: JsonWriter, value: NoticeListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("pageNum")
        intAdapter.toJson(writer, value.pageNum)

        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)

        writer.name("totalPage")
        intAdapter.toJson(writer, value.totalPage)

        writer.name("totalRecord")
        intAdapter.toJson(writer, value.totalRecord)

        writer.name("list")
        listAdapter.toJson(writer, value.list)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NoticeListResponse)"
}
