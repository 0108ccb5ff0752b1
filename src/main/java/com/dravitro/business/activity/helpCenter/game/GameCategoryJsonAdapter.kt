/*
 * Reads and writes GameCategory JSON with three required fields, typeName, value and items, where
 * items is decoded through the GameQuestion list adapter that Moshi supplies. fromJson collects
 * each field into a nullable local and builds the object only after the whole JSON object has been
 * consumed, so every field must appear with a non-null value. toJson emits the fields in the same
 * fixed order.
 */
package com.dravitro.business.activity.helpCenter.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GameCategoryJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<GameCategory>() {
    /**
     * selectName maps typeName to 0, value to 1 and items to 2, and unknown names give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("typeName", "value", "items")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "typeName"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "value"
        )

    private val listOfGameQuestionAdapter:
            JsonAdapter<List<GameQuestion>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GameQuestion::class.java
            ),
            emptySet(),
            "items"
        )

    /**
     * The capacity of 34 matches the length of "GeneratedJsonAdapter(GameCategory)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GameCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): GameCategory {
        var typeName: String? = null
        var value_: Int? = null
        var items: List<GameQuestion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null in any field fails at once with unexpectedNull, before the
                // end of the object is reached.
                0 -> typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "typeName",
                    "typeName",
                    reader
                )
                1 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
                2 -> items = listOfGameQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items",
                    "items",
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
        // A missing field is only detected here. For {"typeName":"a","value":1} the loop ends with
        // items still null, so missingProperty throws for items. A repeated name simply overwrites
        // the earlier value.
        return GameCategory(
            typeName = typeName ?: throw Util.missingProperty( "typeName", "typeName", reader),
            value = value_ ?: throw Util.missingProperty( "value__", "value", reader),
            items = items ?: throw Util.missingProperty( "items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GameCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("items")
        listOfGameQuestionAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
