/*
 * Converts MyDiscountAdParam to and from a JSON object whose single key, locationList, holds an
 * integer array. The array itself is handled by an adapter Moshi supplies for that array type.
 * This class only frames the object, skips unknown keys and enforces presence.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class MyDiscountAdParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyDiscountAdParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locationList")


    /**
     * The element type is the boxed Integer, so the adapter targets Integer[], which matches
     * Kotlin's Array<Int>, not int[].
     */
    private val listAdapter: JsonAdapter<Array<Int>> =
            moshi.adapter(Util.GenericArrayTypeImpl(Int::class.javaObjectType), emptySet(), "locationList")

    override fun toString(): String = "GeneratedJsonAdapter(MyDiscountAdParam)"

    override fun fromJson(reader: JsonReader): MyDiscountAdParam {
        var locationList: Array<Int>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locationList = listAdapter.fromJson(reader) ?:
                        throw unexpectedNull("locationList", "locationList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty. An explicit null has already failed inside the
        // loop.
        return MyDiscountAdParam(
                locationList = locationList ?: throw missingProperty("locationList", "locationList", reader)
        )
    }

    /**
     * Writes the array under locationList. Null input throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value_: MyDiscountAdParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locationList")
        listAdapter.toJson(writer, value_.locationList)
        writer.endObject()
    }
}
