/*
 * Converts between JSON objects and HandicapPlayBean with Moshi, like the item adapter but with
 * two defaulted properties, wTypeD and SFSlist. fromJson reads items through a HandicapItemBean
 * list adapter and nested plays through a list adapter for this same type, so SFSlist entries can
 * nest further. A bit mask records which defaulted keys appeared and selects either the primary
 * constructor or the cached defaults constructor. toJson writes only the nine constructor
 * properties; derived lists and Compose flags are not emitted.
 */
package com.dravitro.business.sport.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HandicapPlayBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<HandicapPlayBean>() {
    /**
     * These indexes must match the when branches; wTypeD at 4 and SFSlist at 8 also fix the
     * positions of their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gameType",
        "wType",
        "pid",
        "tagName",
        "wTypeD",
        "list",
        "teamH",
        "teamC",
        "SFSlist"
    )
    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "gameType")
    private val listOfItemAdapter =
        moshi.adapter<List<HandicapItemBean>>(
            Types.newParameterizedType(
                List::class.java,
                HandicapItemBean::class.java
            ), emptySet(), "list"
        )
    /**
     * Each nested play is parsed by an adapter for HandicapPlayBean, so a nested object gets its
     * own defaults and its own SFSlist.
     */
    private val listOfPlayAdapter =
        moshi.adapter<List<HandicapPlayBean>>(
            Types.newParameterizedType(
                List::class.java,
                HandicapPlayBean::class.java
            ), emptySet(), "SFSlist"
        )

    /**
     * Holds the defaults constructor after the first parse that lacks a defaulted key, so the
     * reflective lookup is not repeated.
     */
    @Volatile
    private var constructorRef: Constructor<HandicapPlayBean>? = null

    override fun fromJson(reader: JsonReader): HandicapPlayBean {
        var gameType: String? = null
        var wType: String? = null
        var pid: String? = null
        var tagName: String? = null
        var wTypeD: String? = null
        var list: List<HandicapItemBean>? = null
        var teamH: String? = null
        var teamC: String? = null
        var SFSlist: List<HandicapPlayBean>? = null
        // Bit 4 (0x10) stands for wTypeD and bit 8 (0x100) for SFSlist; a bit that is still set
        // means its key was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> gameType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gameType", "gameType", reader)

                1 -> wType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("wType", "wType", reader)

                2 -> pid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pid", "pid", reader)

                3 -> tagName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tagName", "tagName", reader)

                4 -> {
                    wTypeD = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("wTypeD", "wTypeD", reader)
                    // "wTypeD" has a default value; clear its bit once it has been read
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> list = listOfItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("list", "list", reader)

                6 -> teamH = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("teamH", "teamH", reader)

                7 -> teamC = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("teamC", "teamC", reader)

                8 -> {
                    // An explicit null for SFSlist throws instead of falling back to the empty
                    // default; only an absent key gets the default.
                    SFSlist = listOfPlayAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("SFSlist", "SFSlist", reader)
                    // "SFSlist" has a default value; clear its bit once it has been read
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // When both defaulted keys are seen, clearing bits 4 and 8 of -1 gives 0xfffffeef. If only
        // wTypeD appears, the mask is 0xffffffef, which fails this test and leaves bit 8 set for
        // the defaults constructor.
        if (mask0 == 0xfffffeef.toInt()) {
            return HandicapPlayBean(
                gameType ?: throw Util.missingProperty("gameType", "gameType", reader),
                wType ?: throw Util.missingProperty("wType", "wType", reader),
                pid ?: throw Util.missingProperty("pid", "pid", reader),
                tagName ?: throw Util.missingProperty("tagName", "tagName", reader),
                wTypeD as String,
                list ?: throw Util.missingProperty("list", "list", reader),
                teamH ?: throw Util.missingProperty("teamH", "teamH", reader),
                teamC ?: throw Util.missingProperty("teamC", "teamC", reader),
                SFSlist as MutableList<HandicapPlayBean>
            )
        } else {
            // Missing defaulted properties go through the synthetic defaults constructor
            val localConstructor: Constructor<HandicapPlayBean> = this.constructorRef
                ?: HandicapPlayBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The null wTypeD or SFSlist passed here is replaced by its default, an empty string
            // or a new ArrayList, whenever its bit in mask0 is still set; the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                gameType ?: throw Util.missingProperty("gameType", "gameType", reader),
                wType ?: throw Util.missingProperty("wType", "wType", reader),
                pid ?: throw Util.missingProperty("pid", "pid", reader),
                tagName ?: throw Util.missingProperty("tagName", "tagName", reader),
                wTypeD,
                list ?: throw Util.missingProperty("list", "list", reader),
                teamH ?: throw Util.missingProperty("teamH", "teamH", reader),
                teamC ?: throw Util.missingProperty("teamC", "teamC", reader),
                SFSlist,
                mask0,
                null
            )
        }
    }

    /**
     * Nested plays in SFSlist are written recursively through listOfPlayAdapter; derived fields
     * such as homePlays are rebuilt from SFSlist when the JSON is read back.
     */
    override fun toJson(writer: JsonWriter, value: HandicapPlayBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("gameType")
            stringAdapter.toJson(writer, value.gameType)
            writer.name("wType")
            stringAdapter.toJson(writer, value.wType)
            writer.name("pid")
            stringAdapter.toJson(writer, value.pid)
            writer.name("tagName")
            stringAdapter.toJson(writer, value.tagName)
            writer.name("wTypeD")
            stringAdapter.toJson(writer, value.wTypeD)
            writer.name("list")
            listOfItemAdapter.toJson(writer, value.list)
            writer.name("teamH")
            stringAdapter.toJson(writer, value.teamH)
            writer.name("teamC")
            stringAdapter.toJson(writer, value.teamC)
            writer.name("SFSlist")
            listOfPlayAdapter.toJson(writer, value.SFSlist)
            writer.endObject()
        }
    }

    /**
     * Fixed label the adapter shows when printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(HandicapPlayBean)"
    }
}
