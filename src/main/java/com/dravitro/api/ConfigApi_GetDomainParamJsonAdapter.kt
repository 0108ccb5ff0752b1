/*
 * Reads and writes `ConfigApi.GetDomainParam`. It begins from the values of a default-constructed
 * instance and overwrites only the fields found in the JSON. The name lookup and the three field
 * adapters are built once, in the constructor, and reused for every call. Writing always outputs
 * all three fields, in a fixed order.
 */
package com.dravitro.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** The adapter Moshi looks up for [ConfigApi.GetDomainParam]: `{"type", "typeList", "page"}`, absent fields keep their defaults. */
class ConfigApi_GetDomainParamJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigApi.GetDomainParam>() {
    /**
     * The order of the names fixes the indices that `selectName` returns: 0 for `type`, 1 for
     * `typeList` and 2 for `page`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "typeList", "page")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!)

    private val listAdapter: JsonAdapter<Array<Int>> = moshi.adapter(Array<Int>::class.java)

    override fun fromJson(reader: JsonReader): ConfigApi.GetDomainParam {
        // Absent fields and JSON nulls keep their default values. For example, `{"page":2}` gives
        // the default `type` and `typeList` with `page` set to 2.
        val defaults = ConfigApi.GetDomainParam()
        var type = defaults.type
        var typeList = defaults.typeList
        var page = defaults.page
        reader.beginObject()
        while (reader.hasNext()) {
            // For an unknown name, `selectName` returns -1 without consuming it, so the name and
            // then its value must both be skipped.
            when (reader.selectName(options)) {
                0 -> type = intAdapter.fromJson(reader) ?: type
                1 -> typeList = listAdapter.fromJson(reader) ?: typeList
                2 -> page = intAdapter.fromJson(reader) ?: page
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ConfigApi.GetDomainParam(type, typeList, page)
    }

    override fun toJson(writer: JsonWriter, value: ConfigApi.GetDomainParam?) {
        // A null value is refused here. The exception message points to `nullSafe()` for writing
        // nullable values.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type"); intAdapter.toJson(writer, value.type)
        writer.name("typeList"); listAdapter.toJson(writer, value.typeList)
        writer.name("page"); intAdapter.toJson(writer, value.page)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ConfigApi.GetDomainParam)"
}
