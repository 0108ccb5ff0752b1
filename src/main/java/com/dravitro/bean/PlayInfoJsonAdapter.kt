/*
 * Converts PlayInfo to and from a JSON object whose five string keys are all required. fromJson
 * fills nullable locals through one shared String adapter, skips unknown keys and checks for
 * absent keys only after the object ends. toJson writes every key in the same order as options.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PlayInfo>() {
    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "startingTime",
        "leagueName",
        "teams",
        "playType",
        "odds"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startingTime")

    override fun fromJson(reader: JsonReader): PlayInfo {
        reader.beginObject()
        var startingTime: String? = null
        var leagueName: String? = null
        var teams_: String? = null
        var playType: String? = null
        var odds: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null throws unexpectedNull immediately; a duplicated key
                // keeps its last value.
                0 -> startingTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startingTime", "startingTime", reader)

                1 -> leagueName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leagueName", "leagueName", reader)

                2 -> teams_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teams", "teams", reader)

                3 -> playType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playType", "playType", reader)

                4 -> odds = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("odds", "odds", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null here belongs to a key that never appeared, so missingProperty
        // throws and names it; for example, an object that lacks odds fails even if the other four
        // keys are valid.
        return PlayInfo(
            startingTime = startingTime ?: throw Util.missingProperty("startingTime", "startingTime", reader),
            leagueName = leagueName ?: throw Util.missingProperty("leagueName", "leagueName", reader),
            teams = teams_ ?: throw Util.missingProperty("teams", "teams", reader),
            playType = playType ?: throw Util.missingProperty("playType", "playType", reader),
            odds = odds ?: throw Util.missingProperty("odds", "odds", reader)
        )
    }

    /**
     * The output order matches options, so JSON written here reads back through fromJson into the
     * same five fields.
     */
    override fun toJson(writer: JsonWriter, value_: PlayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startingTime")
        stringAdapter.toJson(writer, value_.startingTime)

        writer.name("leagueName")
        stringAdapter.toJson(writer, value_.leagueName)

        writer.name("teams")
        stringAdapter.toJson(writer, value_.teams)

        writer.name("playType")
        stringAdapter.toJson(writer, value_.playType)

        writer.name("odds")
        stringAdapter.toJson(writer, value_.odds)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PlayInfo)"
}
