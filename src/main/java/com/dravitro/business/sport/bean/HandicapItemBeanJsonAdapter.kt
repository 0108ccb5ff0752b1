/*
 * Converts between JSON objects and HandicapItemBean using Moshi's streaming reader and writer.
 * fromJson matches each key against options and decodes every value with one shared String
 * adapter. It records in a bit mask whether nd, the single defaulted property, was seen. Once the
 * object closes, it calls either the primary constructor or a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes the same fifteen keys in the same order,
 * so its output reads back into the same values. Unknown keys are skipped, while a null or absent
 * required key stops parsing with an exception.
 */
package com.dravitro.business.sport.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HandicapItemBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<HandicapItemBean>() {
    /**
     * The position of each name is the index selectName returns, so 0 is wType and 14 is nd;
     * reordering these names requires renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "wType",
        "wTypeD",
        "tagName",
        "rType",
        "des",
        "leagueId",
        "datetime",
        "league",
        "gameType",
        "teamH",
        "teamC",
        "gameId",
        "hgid",
        "gide",
        "nd"
    )
    /**
     * One String adapter serves all fifteen properties because every one of them is a non-null
     * String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "wType")

    @Volatile
    private var constructorRef: Constructor<HandicapItemBean>? = null

    override fun fromJson(reader: JsonReader): HandicapItemBean {
        var wType: String? = null
        var wTypeD: String? = null
        var tagName: String? = null
        var rType: String? = null
        var des: String? = null
        var leagueId: String? = null
        var datetime: String? = null
        var league: String? = null
        var gameType: String? = null
        var teamH: String? = null
        var teamC: String? = null
        var gameId: String? = null
        var hgid: String? = null
        var gide: String? = null
        var nd: String? = null
        // Every bit starts set, which means "use the default"; only bit 14 (0x4000), matching nd's
        // place as the fifteenth constructor parameter, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options; the name and its whole value,
            // including any nested object or array, are then skipped so the reader stays aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a key that is present throws here rather than counting as
                // missing; required keys that are absent are caught after the loop by
                // missingProperty.
                0 -> wType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "wType", "wType", reader
                    )

                1 -> wTypeD =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "wTypeD", "wTypeD", reader
                    )

                2 -> tagName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tagName", "tagName", reader
                    )

                3 -> rType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rType", "rType", reader
                    )

                4 -> des =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "des", "des", reader
                    )

                5 -> leagueId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "leagueId", "leagueId", reader
                    )

                6 -> datetime =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "datetime", "datetime", reader
                    )

                7 -> league =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "league", "league", reader
                    )

                8 -> gameType =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gameType", "gameType", reader
                    )

                9 -> teamH =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "teamH", "teamH", reader
                    )

                10 -> teamC =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "teamC", "teamC", reader
                    )

                11 -> gameId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gameId", "gameId", reader
                    )

                12 -> hgid =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hgid", "hgid", reader
                    )

                13 -> gide =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gide", "gide", reader
                    )

                14 -> {
                    // The error names the Kotlin property homeDes while the JSON key is nd, the
                    // same key toJson uses when it writes value.homeDes.
                    nd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "homeDes", "nd", reader
                    )
                    // "nd" has a default value; clear its bit once it has been read
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // Equality means nd was read: mask0 went from -1 to 0xffffbfff. The plain constructor can
        // then be used, and the cast of nd cannot fail because its branch rejects null.
        if (mask0 == 0xffffbfff.toInt()) {
            return HandicapItemBean(
                wType ?: throw Util.missingProperty("wType", "wType", reader),
                wTypeD ?: throw Util.missingProperty("wTypeD", "wTypeD", reader),
                tagName ?: throw Util.missingProperty("tagName", "tagName", reader),
                rType ?: throw Util.missingProperty("rType", "rType", reader),
                des ?: throw Util.missingProperty("des", "des", reader),
                leagueId ?: throw Util.missingProperty("leagueId", "leagueId", reader),
                datetime ?: throw Util.missingProperty("datetime", "datetime", reader),
                league ?: throw Util.missingProperty("league", "league", reader),
                gameType ?: throw Util.missingProperty("gameType", "gameType", reader),
                teamH ?: throw Util.missingProperty("teamH", "teamH", reader),
                teamC ?: throw Util.missingProperty("teamC", "teamC", reader),
                gameId ?: throw Util.missingProperty("gameId", "gameId", reader),
                hgid ?: throw Util.missingProperty("hgid", "hgid", reader),
                gide ?: throw Util.missingProperty("gide", "gide", reader),
                nd as String,
            )
        } else {
            // Missing defaulted properties go through the synthetic defaults constructor
            val localConstructor: Constructor<HandicapItemBean> = this.constructorRef
                ?: HandicapItemBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The defaults constructor takes the fifteen values, then mask0 and a null marker.
            // After an object that lacks nd, mask0 is still -1, bit 14 is set, and the constructor
            // substitutes nd's default for the null passed here. A missing required key still
            // throws while these arguments are evaluated, before any construction.
            return localConstructor.newInstance(
                wType ?: throw Util.missingProperty("wType", "wType", reader),
                wTypeD ?: throw Util.missingProperty("wTypeD", "wTypeD", reader),
                tagName ?: throw Util.missingProperty("tagName", "tagName", reader),
                rType ?: throw Util.missingProperty("rType", "rType", reader),
                des ?: throw Util.missingProperty("des", "des", reader),
                leagueId ?: throw Util.missingProperty("leagueId", "leagueId", reader),
                datetime ?: throw Util.missingProperty("datetime", "datetime", reader),
                league ?: throw Util.missingProperty("league", "league", reader),
                gameType ?: throw Util.missingProperty("gameType", "gameType", reader),
                teamH ?: throw Util.missingProperty("teamH", "teamH", reader),
                teamC ?: throw Util.missingProperty("teamC", "teamC", reader),
                gameId ?: throw Util.missingProperty("gameId", "gameId", reader),
                hgid ?: throw Util.missingProperty("hgid", "hgid", reader),
                gide ?: throw Util.missingProperty("gide", "gide", reader),
                nd,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property unconditionally in options order; a null bean is rejected, so nullable
     * use needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: HandicapItemBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("wType")
            stringAdapter.toJson(writer, value.wType)
            writer.name("wTypeD")
            stringAdapter.toJson(writer, value.wTypeD)
            writer.name("tagName")
            stringAdapter.toJson(writer, value.tagName)
            writer.name("rType")
            stringAdapter.toJson(writer, value.rType)
            writer.name("des")
            stringAdapter.toJson(writer, value.des)
            writer.name("leagueId")
            stringAdapter.toJson(writer, value.leagueId)
            writer.name("datetime")
            stringAdapter.toJson(writer, value.datetime)
            writer.name("league")
            stringAdapter.toJson(writer, value.league)
            writer.name("gameType")
            stringAdapter.toJson(writer, value.gameType)
            writer.name("teamH")
            stringAdapter.toJson(writer, value.teamH)
            writer.name("teamC")
            stringAdapter.toJson(writer, value.teamC)
            writer.name("gameId")
            stringAdapter.toJson(writer, value.gameId)
            writer.name("hgid")
            stringAdapter.toJson(writer, value.hgid)
            writer.name("gide")
            stringAdapter.toJson(writer, value.gide)
            // homeDes goes out under the key nd because fromJson reads nd into the fifteenth
            // constructor parameter, so this output can be read back.
            writer.name("nd")
            stringAdapter.toJson(writer, value.homeDes)
            writer.endObject()
        }
    }

    /**
     * Fixed label the adapter shows when printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(HandicapItemBean)"
    }
}
