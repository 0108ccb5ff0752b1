/*
 * Converts VenueGameBean to and from a JSON object with Moshi. The init block builds a fixed list
 * of 34 JSON keys and one shared delegate adapter per value type. fromJson matches each key by its
 * position in that list, decodes the value with the matching delegate and rejects explicit nulls.
 * It also records every key it sees by clearing one bit in one of two Int masks. When all keys
 * were seen it calls the constructor directly; otherwise it calls the defaults constructor by
 * reflection, looked up once and cached, so absent keys take the class's default values. toJson
 * writes all 34 keys back in the same order.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The Moshi instance passed in supplies the String, Int, VenueSType and Double delegates. Four
 * things must stay in step with the order of VenueGameBean's constructor parameters: the key
 * positions in options, the when branch numbers, the mask bits and the reflective parameter list.
 */
class VenueGameBeanJsonAdapter(moshi: Moshi) : JsonAdapter<VenueGameBean>() {
    /** パース時に参照される文字列定数：JsonクラスのKeyとMapping処理 */
    private val options: JsonReader.Options
    /** String型の必須項目用Adapter */
    private val stringAdapter: JsonAdapter<String>
    /** Int型の必須項目用Adapter */
    private val intAdapter: JsonAdapter<Int>
    /** VenueSType型の必須項目用Adapter */
    private val venueTypeAdapter: JsonAdapter<VenueSType>
    /** Double型の必須項目用Adapter */
    private val doubleAdapter: JsonAdapter<Double>
    @Volatile
    private var constructorRef: Constructor<VenueGameBean>? = null
    init {
        // A key's position in this list is the index selectName returns. For example, index 7,
        // "gameType", lands in branch 7 and fills venuesType. Inserting or moving a key shifts
        // every later branch and mask bit, and the reflective parameter order with them.
        val options = JsonReader.Options.of(
            "enName",
            "zhName",
            "id",
            "gamesCount",
            "sort",
            "isDisplay",
            "url",
            "gameType",
            "channelCode",
            "channelName",
            "displayEnName",
            "startAt",
            "endAt",
            "isDisplayMaintain",
            "status",
            "reasonRemark",
            "appIconUrlNew",
            "jumpVenueId",
            "venueTag",
            "hint",
            "jumpChannelCode",
            "timeDisplayed",
            "isAutoJump",
            "isUnknowEnd",
            "money",
            "description",
            "appIconUrl08",
            "appIconUrl07",
            "appIconUrl06",
            "appIconUrl05",
            "appIconUrl04",
            "appIconUrl03",
            "appIconUrl02", "appIconUrl01"
        )
        this.options = options
        // This one String delegate serves every string key, not only enName, even though it is
        // requested under that name.
        val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(),
            "enName"
        )
        this.stringAdapter = stringAdapter
        // The delegate is requested for the primitive int type, yet its fromJson still returns a
        // nullable Int. That is why every int read below ends in an elvis throw.
        val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType!!, emptySet(),
            "id"
        )
        this.intAdapter = intAdapter
        // Serves the JSON key "gameType", whose value lands in the property venuesType. The two
        // names differ here and in toJson.
        val venueTypeAdapter: JsonAdapter<VenueSType> =
            moshi.adapter(VenueSType::class.java, emptySet(), "venuesType")
        this.venueTypeAdapter = venueTypeAdapter
        // Used only for money, the one floating-point key.
        val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "money")
        this.doubleAdapter = doubleAdapter
    }

    /**
     * Fixed label naming the bean this adapter handles, shown wherever the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(VenueGameBean)"
    }

    /**
     * A missing key is accepted and later filled by a default, but a key present with JSON null
     * throws through Util.unexpectedNull, naming the property, the JSON key and the reader's path.
     * If a key repeats, the later value overwrites the earlier one and clears the same bit again,
     * so the outcome is unchanged.
     */
    override fun fromJson(reader: JsonReader): VenueGameBean {
        reader.beginObject()
        // mask0 tracks keys 0 to 31, with bit i for key index i. It starts at -1, all bits set,
        // meaning no key has been seen yet.
        var mask0 = -1

        // mask1 tracks keys 32 and 33 in bits 0 and 1. Its upper 30 bits are never cleared.
        var mask1 = -1
        // These nullable locals back non-null properties. At the end, null can only mean the key
        // never appeared, because a present null has already thrown.
        var enName: String? = null
        var zhName: String? = null
        // Primitive slots start at 0 or 0.0 so they can always be passed on. For an absent key,
        // the set mask bit makes the defaults constructor ignore this placeholder.
        var id: Int = 0
        var gamesCount: Int = 0
        var sort: Int = 0
        var isDisplay: Int = 0
        var url: String? = null
        var venueType: VenueSType? = null
        var channelCode: String? = null
        var channelName: String? = null
        var displayEnName: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var isDisplayMaintain: Int = 0
        var status: Int = 0
        var reasonRemark: String? = null
        var appIconUrlNew: String? = null
        var jumpVenueId: Int = 0
        var venueTag: String? = null
        var hint: String? = null
        var jumpChannelCode: String? = null
        var timeDisplayed: Int = 0
        var isAutoJump: Int = 0
        var isUnknowEnd: Int = 0
        var money: Double = 0.0
        var description: String? = null
        var appIconUrl08: String? = null
        var appIconUrl07: String? = null
        var appIconUrl06: String? = null
        var appIconUrl05: String? = null
        var appIconUrl04: String? = null
        var appIconUrl03: String? = null
        var appIconUrl02: String? = null
        var appIconUrl01: String? = null

        // Visits every name/value pair of the object in document order, whatever that order is.
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any key not in the list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // The value must be skipped as well, or the next loop pass would find a value
                    // where it expects a name.
                    reader.skipValue()
                }

                0 -> {
                    // String keys read into the local and then test it for null, while int and
                    // double keys use an elvis throw. Both forms reject an explicit JSON null in
                    // the same way.
                    enName = stringAdapter.fromJson(reader)
                    if (enName == null) {
                        throw Util.unexpectedNull("enName", "enName", reader)
                    }
                    // 1.inv() has every bit set except the lowest, so this clears bit 0. For
                    // example, -1 and -2 gives -2.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    zhName = stringAdapter.fromJson(reader)
                    if (zhName == null) {
                        throw Util.unexpectedNull("zhName", "zhName", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // 4 is 1 shl 2, the bit for key index 2.
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    gamesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gamesCount",
                        "gamesCount",
                        reader
                    )
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    isDisplay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDisplay",
                        "isDisplay",
                        reader
                    )
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    val venueType1 = venueTypeAdapter.fromJson(reader)
                    if (venueType1 == null) {
                        // The error names the property venuesType and the JSON key gameType, since
                        // the two differ.
                        throw Util.unexpectedNull("venuesType", "gameType", reader)
                    }
                    // The value is copied into venueType only after the null check, so the local
                    // never holds a rejected null.
                    venueType = venueType1
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    channelCode = stringAdapter.fromJson(reader)
                    if (channelCode == null) {
                        throw Util.unexpectedNull("channelCode", "channelCode", reader)
                    }
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    channelName = stringAdapter.fromJson(reader)
                    if (channelName == null) {
                        throw Util.unexpectedNull("channelName", "channelName", reader)
                    }
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    displayEnName = stringAdapter.fromJson(reader)
                    if (displayEnName == null) {
                        throw Util.unexpectedNull("displayEnName", "displayEnName", reader)
                    }
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    startAt = stringAdapter.fromJson(reader)
                    if (startAt == null) {
                        throw Util.unexpectedNull("startAt", "startAt", reader)
                    }
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    endAt = stringAdapter.fromJson(reader)
                    if (endAt == null) {
                        throw Util.unexpectedNull("endAt", "endAt", reader)
                    }
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    isDisplayMaintain = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isDisplayMaintain",
                        "isDisplayMaintain",
                        reader
                    )
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    reasonRemark = stringAdapter.fromJson(reader)
                    if (reasonRemark == null) {
                        throw Util.unexpectedNull("reasonRemark", "reasonRemark", reader)
                    }
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    appIconUrlNew = stringAdapter.fromJson(reader)
                    if (appIconUrlNew == null) {
                        throw Util.unexpectedNull("appIconUrlNew", "appIconUrlNew", reader)
                    }
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    jumpVenueId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jumpVenueId",
                        "jumpVenueId",
                        reader
                    )
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    venueTag = stringAdapter.fromJson(reader)
                    if (venueTag == null) {
                        throw Util.unexpectedNull("venueTag", "venueTag", reader)
                    }
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    hint = stringAdapter.fromJson(reader)
                    if (hint == null) {
                        throw Util.unexpectedNull("hint", "hint", reader)
                    }
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    jumpChannelCode = stringAdapter.fromJson(reader)
                    if (jumpChannelCode == null) {
                        throw Util.unexpectedNull("jumpChannelCode", "jumpChannelCode", reader)
                    }
                    mask0 = mask0 and 1048576.inv()
                }

                21 -> {
                    timeDisplayed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeDisplayed",
                        "timeDisplayed",
                        reader
                    )
                    mask0 = mask0 and 2097152.inv()
                }

                22 -> {
                    isAutoJump = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAutoJump",
                        "isAutoJump",
                        reader
                    )
                    mask0 = mask0 and 4194304.inv()
                }

                23 -> {
                    isUnknowEnd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isUnknowEnd",
                        "isUnknowEnd",
                        reader
                    )
                    mask0 = mask0 and 8388608.inv()
                }

                24 -> {
                    money = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money", reader)
                    // 16777216 is 1 shl 24, the bit for key index 24, money.
                    mask0 = mask0 and 16777216.inv()
                }

                25 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 33554432.inv()
                }

                26 -> {
                    appIconUrl08 = stringAdapter.fromJson(reader)
                    if (appIconUrl08 == null) {
                        throw Util.unexpectedNull("appIconUrl08", "appIconUrl08", reader)
                    }
                    mask0 = mask0 and 67108864.inv()
                }

                27 -> {
                    appIconUrl07 = stringAdapter.fromJson(reader)
                    if (appIconUrl07 == null) {
                        throw Util.unexpectedNull("appIconUrl07", "appIconUrl07", reader)
                    }
                    mask0 = mask0 and 134217728.inv()
                }

                28 -> {
                    appIconUrl06 = stringAdapter.fromJson(reader)
                    if (appIconUrl06 == null) {
                        throw Util.unexpectedNull("appIconUrl06", "appIconUrl06", reader)
                    }
                    // Each bit value doubles with the key index: 268435456 is 1 shl 28 for key 28.
                    mask0 = mask0 and 268435456.inv()
                }

                29 -> {
                    appIconUrl05 = stringAdapter.fromJson(reader)
                    if (appIconUrl05 == null) {
                        throw Util.unexpectedNull("appIconUrl05", "appIconUrl05", reader)
                    }
                    mask0 = mask0 and 536870912.inv()
                }

                30 -> {
                    appIconUrl04 = stringAdapter.fromJson(reader)
                    if (appIconUrl04 == null) {
                        throw Util.unexpectedNull("appIconUrl04", "appIconUrl04", reader)
                    }
                    mask0 = mask0 and 1073741824.inv()
                }

                31 -> {
                    appIconUrl03 = stringAdapter.fromJson(reader)
                    if (appIconUrl03 == null) {
                        throw Util.unexpectedNull("appIconUrl03", "appIconUrl03", reader)
                    }
                    // Key 31 uses the sign bit. Integer.MAX_VALUE has every bit set except the
                    // sign bit, so and-ing with it clears bit 31, just as (1 shl 31).inv() would.
                    mask0 = mask0 and Integer.MAX_VALUE
                }

                32 -> {
                    appIconUrl02 = stringAdapter.fromJson(reader)
                    if (appIconUrl02 == null) {
                        throw Util.unexpectedNull("appIconUrl02", "appIconUrl02", reader)
                    }
                    // Key 32 is the first key beyond what one Int can track, so counting restarts
                    // at bit 0 of mask1.
                    mask1 = mask1 and 1.inv()
                }

                33 -> {
                    appIconUrl01 = stringAdapter.fromJson(reader)
                    if (appIconUrl01 == null) {
                        throw Util.unexpectedNull("appIconUrl01", "appIconUrl01", reader)
                    }
                    mask1 = mask1 and 2.inv()
                }
            }
        }
        // Consumes the closing brace, so any enclosing reader resumes after this object.
        reader.endObject()
        // If all 34 keys were seen, mask0 is 0 and mask1 is -1 with bits 0 and 1 cleared, which is
        // -4. Only then is every slot filled, so every !! passes. Any gap takes the reflective
        // path: an object holding only id, for example, leaves mask0 at -5 (every bit but bit 2)
        // and mask1 at -1.
        return if (mask0 == 0 && mask1 == -4) {
            VenueGameBean(
                enName!!,
                zhName!!,
                id,
                gamesCount,
                sort,
                isDisplay,
                url!!,
                venueType!!,
                channelCode!!,
                channelName!!,
                displayEnName!!,
                startAt!!,
                endAt!!,
                isDisplayMaintain,
                status,
                reasonRemark!!,
                appIconUrlNew!!,
                jumpVenueId,
                venueTag!!,
                hint!!,
                jumpChannelCode!!,
                timeDisplayed,
                isAutoJump,
                isUnknowEnd,
                money,
                description!!,
                appIconUrl08!!,
                appIconUrl07!!,
                appIconUrl06!!,
                appIconUrl05!!,
                appIconUrl04!!,
                appIconUrl03!!,
                appIconUrl02!!,
                appIconUrl01!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructorRef: Constructor<VenueGameBean> =
                this.constructorRef ?: VenueGameBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java,
                    VenueSType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    java.lang.Double.TYPE,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // The arguments follow the constructor's parameter order, then both masks, then null
            // for the DefaultConstructorMarker. A set bit tells the constructor to use that
            // property's default instead of the null or 0 passed in. If any type in the lookup
            // list stops matching the class, getDeclaredConstructor throws NoSuchMethodException.
            // An exception raised inside the constructor reaches the caller wrapped in
            // InvocationTargetException.
            localConstructorRef.newInstance(
                enName,
                zhName,
                id,
                gamesCount,
                sort,
                isDisplay,
                url,
                venueType,
                channelCode,
                channelName,
                displayEnName,
                startAt,
                endAt,
                isDisplayMaintain,
                status,
                reasonRemark,
                appIconUrlNew,
                jumpVenueId,
                venueTag,
                hint,
                jumpChannelCode,
                timeDisplayed,
                isAutoJump,
                isUnknowEnd,
                money,
                description,
                appIconUrl08,
                appIconUrl07,
                appIconUrl06,
                appIconUrl05,
                appIconUrl04,
                appIconUrl03,
                appIconUrl02,
                appIconUrl01,
                mask0, mask1, null
            )
        }
    }

    /**
     * Writes every property, including those that hold default values, so the output always
     * carries all 34 keys. A null bean throws; the caller must wrap the adapter with nullSafe() to
     * emit JSON null.
     */
    override fun toJson(writer: JsonWriter, value: VenueGameBean?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys go out in the same order as options, so output from this method reads back through
        // the direct constructor path.
        writer.beginObject()
        writer.name("enName")
        stringAdapter.toJson(writer, value.enName)
        writer.name("zhName")
        stringAdapter.toJson(writer, value.zhName)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("gamesCount")
        intAdapter.toJson(writer, value.gamesCount)
        writer.name("sort")
        intAdapter.toJson(writer, value.sort)
        writer.name("isDisplay")
        intAdapter.toJson(writer, value.isDisplay)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("gameType")
        // The property venuesType is written under "gameType", mirroring branch 7 of fromJson.
        venueTypeAdapter.toJson(writer, value.venuesType)
        writer.name("channelCode")
        stringAdapter.toJson(writer, value.channelCode)
        writer.name("channelName")
        stringAdapter.toJson(writer, value.channelName)
        writer.name("displayEnName")
        stringAdapter.toJson(writer, value.displayEnName)
        writer.name("startAt")
        stringAdapter.toJson(writer, value.startAt)
        writer.name("endAt")
        stringAdapter.toJson(writer, value.endAt)
        writer.name("isDisplayMaintain")
        intAdapter.toJson(writer, value.isDisplayMaintain)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("reasonRemark")
        stringAdapter.toJson(writer, value.reasonRemark)
        writer.name("appIconUrlNew")
        stringAdapter.toJson(writer, value.appIconUrlNew)
        writer.name("jumpVenueId")
        intAdapter.toJson(writer, value.jumpVenueId)
        writer.name("venueTag")
        stringAdapter.toJson(writer, value.venueTag)
        writer.name("hint")
        stringAdapter.toJson(writer, value.hint)
        writer.name("jumpChannelCode")
        stringAdapter.toJson(writer, value.jumpChannelCode)
        writer.name("timeDisplayed")
        intAdapter.toJson(writer, value.timeDisplayed)
        writer.name("isAutoJump")
        intAdapter.toJson(writer, value.isAutoJump)
        writer.name("isUnknowEnd")
        intAdapter.toJson(writer, value.isUnknowEnd)
        writer.name("money")
        doubleAdapter.toJson(writer, value.money)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("appIconUrl08")
        stringAdapter.toJson(writer, value.appIconUrl08)
        writer.name("appIconUrl07")
        stringAdapter.toJson(writer, value.appIconUrl07)
        writer.name("appIconUrl06")
        stringAdapter.toJson(writer, value.appIconUrl06)
        writer.name("appIconUrl05")
        stringAdapter.toJson(writer, value.appIconUrl05)
        writer.name("appIconUrl04")
        stringAdapter.toJson(writer, value.appIconUrl04)
        writer.name("appIconUrl03")
        stringAdapter.toJson(writer, value.appIconUrl03)
        writer.name("appIconUrl02")
        stringAdapter.toJson(writer, value.appIconUrl02)
        writer.name("appIconUrl01")
        stringAdapter.toJson(writer, value.appIconUrl01)
        // Closes the object, leaving the writer ready for whatever the caller writes next.
        writer.endObject()
    }
}
