/*
 * Converts a paged JSON object to and from PageResult<T>; the object holds four integer counters
 * and a data value of type T. fromJson matches keys through options, reads the four integers with
 * one shared Int adapter and reads data with an adapter built for the single type argument. A bit
 * mask records which integers were present. If all four arrive, it calls the public constructor;
 * otherwise it calls the Kotlin default-arguments constructor, which is found once by reflection
 * and cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class PageResultJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<PageResult<T>>() {
    init {
        // types holds the argument for T, for example [List<PlayInfo>] for
        // PageResult<List<PlayInfo>>; any other count fails when the adapter is built.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The order of keys here fixes the indices that selectName returns, and the when branches in
     * fromJson match on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalCnt",
        "totalPage",
        "pageSize",
        "pageNo",
        "data"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCnt")

    private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

    /**
     * It is volatile so a constructor stored by one thread is seen by the others; two first calls
     * at the same moment may each do the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PageResult<T>>? = null

    override fun fromJson(reader: JsonReader): PageResult<T> {
        reader.beginObject()
        // These zeros reach the constructor unread only on the mask path, where the set bit for
        // each unread property makes Kotlin use its declared default instead.
        var totalCnt: Int = 0
        var totalPage: Int = 0
        var pageSize: Int = 0
        var pageNo: Int = 0
        var data: T? = null
        // A set bit means the property was not read and takes its default value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalCnt = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCnt", "totalCnt", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPage", "totalPage", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    pageNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNo", "pageNo", reader)
                    mask = mask and 8.inv()
                }

                // data has no mask bit and is nullable, so an explicit null or an absent key
                // leaves it null on both return paths.
                4 -> data = dataAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each read clears one of the low four bits, so with all four present the mask is -1 with
        // bits 0 to 3 cleared, which is -16. With only totalCnt and pageNo read, the mask is -10,
        // leaving bits 1 and 2 set.
        if (mask == -16) {
            return PageResult(
                totalCnt,
                totalPage,
                pageSize,
                pageNo,
                data
            )
        }
        // Some properties were missing: use the constructor that fills in their defaults.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<PageResult<T>> = this.constructorRef
            ?: (PageResult::class.java.getDeclaredConstructor(
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Any::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<PageResult<T>>).also { this.constructorRef = it }
        // localConstructor takes the four Ints, data erased to Any, the mask, and a marker slot
        // filled with null; Kotlin applies the declared default to each parameter whose mask bit
        // is set.
        return localConstructor.newInstance(
            totalCnt,
            totalPage,
            pageSize,
            pageNo,
            data,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PageResult<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCnt")
        intAdapter.toJson(writer, value_.totalCnt)

        writer.name("totalPage")
        intAdapter.toJson(writer, value_.totalPage)

        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)

        writer.name("pageNo")
        intAdapter.toJson(writer, value_.pageNo)

        writer.name("data")
        // The data key is written even when the value is null, which leaves null handling to
        // dataAdapter.
        dataAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PageResult)"
}
