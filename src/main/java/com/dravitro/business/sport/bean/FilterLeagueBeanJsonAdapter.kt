/*
 * Reads and writes FilterLeagueBean as a flat JSON object of four string fields, using a single
 * Moshi String adapter. fromJson collects each known key into a nullable local, skips any other
 * key, and then builds the bean. A field that is null in the JSON throws right away, and a field
 * that is absent throws at construction. toJson writes the same four keys in declaration order and
 * refuses a null bean.
 */
package com.dravitro.business.sport.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class FilterLeagueBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterLeagueBean>() {

    /**
     * Position in this list is the index selectName returns: 0 name, 1 value, 2 id, 3 selId.
     */
    private val options = JsonReader.Options.of("name", "value", "id", "selId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * A repeated key overwrites the earlier one, because each case simply assigns its local. For
     * example, {"name":"A","name":"B",...} keeps B.
     */
    override fun fromJson(reader: JsonReader): FilterLeagueBean? {

        var name: String? = null
        var value: String? = null
        var id: String? = null
        var selId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values, so extra server fields don't
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("name", "name", reader)

                }

                1 -> {
                    value = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("value__", "value", reader)

                }

                2 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                }

                3 -> {
                    selId = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("selId", "selId", reader)

                }
            }
        }
        reader.endObject()

        // The checks run in argument order, so when several fields are missing, the error names
        // the first of name, value, id and selId.
        return FilterLeagueBean(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            selId = selId ?: throw Util.missingProperty("selId", "selId", reader)
        )
    }

    /**
     * Only the four constructor strings are written; the icon properties are left out, and a
     * reader rebuilds them from id.
     */
    override fun toJson(writer: JsonWriter, value: FilterLeagueBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("selId")
        stringAdapter.toJson(writer, value.selId)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FilterLeagueBean)"
    }
}
