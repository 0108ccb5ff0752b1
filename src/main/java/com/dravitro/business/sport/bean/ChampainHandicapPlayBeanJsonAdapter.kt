/*
 * Converts ChampainHandicapPlayBean to and from JSON with Moshi, written in the shape of a
 * generated adapter. Reading walks the object once and sends each known key through a String, List
 * or Boolean delegate into a nullable local. It skips unknown keys and builds the bean only after
 * the object closes. A field that is null in the JSON throws as soon as it is read, while a field
 * that is absent throws when the bean is built. Writing emits the same five keys in a fixed order.
 */
package com.dravitro.business.sport.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


class ChampainHandicapPlayBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChampainHandicapPlayBean>() {

    /**
     * Each key's position here is the index selectName returns to the when in fromJson: 0 gameId,
     * 1 teamsname, 2 list, 3 gopen, 4 datetime. The JSON key is lowercase teamsname, not the
     * Kotlin name teamsName, and selectName matches keys exactly.
     */
    private val options = JsonReader.Options.of("gameId", "teamsname", "list", "gopen","datetime")

    /**
     * One String adapter serves all three string fields: gameId, teamsname and datetime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameId")

    private val listAdapter: JsonAdapter<List<HandicapItemBean>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HandicapItemBean::class.java),
            emptySet(), "list"
        )

    /**
     * javaPrimitiveType gives the primitive boolean class; the !! cannot fail, because Boolean
     * always has a primitive form.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "gopen")

    /**
     * Each field starts null so that its presence can be checked after the loop. A repeated key
     * overwrites the earlier value. Example: {"gameId":"7","teamsname":"A","list":[],"gopen":true}
     * fills four locals, then fails on the missing datetime when the bean is built.
     */
    override fun fromJson(reader: JsonReader): ChampainHandicapPlayBean? {

        var gameId: String? = null
        var teamsName: String? = null
        var list: List<HandicapItemBean>? = null
        var datetime: String? = null
        var gopen: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, such as a camel-case teamsName, are consumed name and
                    // value so that the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    gameId = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("gameId", "gameId", reader)

                }

                1 -> {
                    teamsName = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("teamsname", "teamsname", reader)

                }

                2 -> {
                    list = listAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("list", "list", reader)

                }

                3 -> {
                    gopen = booleanAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("gopen", "gopen", reader)

                }

                4 -> {
                    datetime = stringAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("datetime", "datetime", reader)

                }
            }
        }
        reader.endObject()

        // Named arguments let the constructor order differ from the order in options. With several
        // fields missing, the error names the first one checked in this argument order.
        return ChampainHandicapPlayBean(
            gameId = gameId ?: throw Util.missingProperty(
                "gameId",
                "gameId",
                reader
            ),
            teamsName = teamsName ?: throw Util.missingProperty(
                "teamsname",
                "teamsname",
                reader
            ),
            list = list ?: throw Util.missingProperty("list", "list", reader),
            gopen = gopen ?: throw Util.missingProperty("gopen", "gopen", reader),
            datetime = datetime ?: throw Util.missingProperty("datetime", "datetime", reader)
        )
    }

    /**
     * A null bean is rejected rather than written as JSON null; the message points callers to
     * nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: ChampainHandicapPlayBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("gameId")
        stringAdapter.toJson(writer, value.gameId)

        writer.name("teamsname")
        stringAdapter.toJson(writer, value.teamsName)

        writer.name("list")
        listAdapter.toJson(writer, value.list)

        writer.name("gopen")
        booleanAdapter.toJson(writer, value.gopen)

        writer.name("datetime")
        stringAdapter.toJson(writer, value.datetime)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChampainHandicapPlayBean)"
    }
}
