/*
 * Converts GameQuestion to and from JSON objects holding title, value and datas, all of them
 * required. Parsing gathers the fields into nullable locals in one pass over the object and builds
 * the question after endObject. It throws on an explicit null as soon as that value is read, and
 * on a missing field only at the end. Writing emits the three fields in declaration order.
 */
package com.dravitro.business.activity.helpCenter.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GameQuestionJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<GameQuestion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "datas")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "value"
        )

    /**
     * The elements are typed Any, so each datas entry comes back as whatever Moshi's generic
     * object adapter produces, such as a map, list, string, number or boolean, and not as a typed
     * model.
     */
    private val listOfAnyAdapter: JsonAdapter<List<Any>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "datas")

    /**
     * The capacity of 34 matches the length of "GeneratedJsonAdapter(GameQuestion)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GameQuestion").append(')')
    }

    override fun fromJson(reader: JsonReader): GameQuestion {
        var title: String? = null
        var value_: Int? = null
        var datas: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )
                1 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
                // An empty array is accepted and yields an empty list; only null or absence fails.
                2 -> datas = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "datas",
                    "datas",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"title":"t","value":3,"datas":[]} passes all three checks, while dropping "value" makes
        // missingProperty report value.
        return GameQuestion(
            title = title ?: throw Util.missingProperty( "title", "title", reader),
            value = value_ ?: throw Util.missingProperty( "value__", "value", reader),
            datas = datas ?: throw Util.missingProperty( "datas", "datas", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GameQuestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("datas")
        listOfAnyAdapter.toJson(writer, value_.datas)
        writer.endObject()
    }
}
