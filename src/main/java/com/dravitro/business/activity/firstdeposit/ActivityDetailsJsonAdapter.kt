/*
 * Converts ActivityDetails objects to and from JSON objects with Moshi, covering 68 named
 * properties: 28 longs, 39 strings and one list. fromJson matches each incoming name against a
 * fixed option table and reads its value with the shared long, string or list adapter. It clears
 * one bit per property in three Int masks, and once the object ends the masks decide between a
 * direct constructor call and a reflective call to the constructor that fills in Kotlin default
 * values. toJson writes every property back in the order of the option table. Option index, mask
 * bit, constructor parameter position and write order all line up, so any change to the property
 * list must be made in all of them together.
 */
package com.dravitro.business.activity.firstdeposit

import android.support.v4.media.session.a_2
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import moshiinternal.Util.unexpectedNull

/**
 * Uses the Moshi instance only while it is being built, to resolve the three value adapters. After
 * that it reads and writes without going back to Moshi, and constructorCache is its only mutable
 * field.
 */
class ActivityDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityDetails>() {

    /**
     * Position in this list governs the whole adapter. selectName returns the index of the
     * matching name or -1, and the when below branches on that index. Index i maps to bit i mod 32
     * of mask number i / 32, so "applyCircle" at index 66 lands in mask2 bit 2. Inserting a name
     * in the middle shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "type", "activityStartTime", "activityEndTime",
        "displayStartTime", "displayEndTime", "status", "sort", "participation", "supportClient", "activityTag",
        "displayForm", "contentForm", "appTopicLink", "webTopicLink", "specialDiscount", "cycle", "activityVenues",
        "levelRequirement", "memberRequirement", "sharePicture", "webListPicture", "appListPicture",
        "activityListPicture", "webMainPicture", "webBackgroundPicture", "appTagPicture", "h5MainPicture",
        "activityMoney", "donationRatio", "donationMaxMoney", "flowRequirements", "webDetail", "appDetail",
        "latest", "isAutomatic", "isDelete", "createdAt", "updatedAt", "activityClass", "isPermanent", "countCycle",
        "redemptionPeriod", "ifOdds", "effectiveOdds", "hkOdds", "redPointStatus", "redPointFrequency",
        "splitImages", "webSpecialImg", "h5SpecialImg", "floatLayerStyle", "customerServiceArticle", "isOpen",
        "styleName", "styleURL", "category", "queryStartTime", "queryEndTime", "venueName", "redPointShowStatus",
        "siteID", "h5BackgroundURL", "rechargeType", "applyActivity", "applyCircle", "applyButtonDisplay"
    )

    /**
     * One String adapter serves all 39 string properties. The "title" argument only labels Moshi's
     * diagnostics if the adapter lookup fails; it has no effect on which property the adapter
     * reads.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Reads splitImages as a JSON array whose elements go through Moshi's Object handling, so
     * entries can be maps, lists, strings, doubles, booleans or nulls. The list itself may not be
     * null, but an element may.
     */
    private val listAdapter = moshi.adapter<List<Any?>>(
        Types.newParameterizedType(MutableList::class.java, Any::class.java), emptySet(), "splitImages"
    )
    /**
     * Long::class.java is Kotlin's primitive long class, the same type the reflective lookup names
     * as java.lang.Long.TYPE. This one adapter serves all 28 long properties, and the "id" label
     * only appears in Moshi's lookup diagnostics.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    @Volatile
    private var constructorCache: Constructor<ActivityDetails>? = null

    /**
     * The capacity 37 equals the length of the appended text: 20 characters before the
     * parenthesis, 15 for ActivityDetails and the two parentheses. The builder therefore never has
     * to grow.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ActivityDetails)") }

    /**
     * Reads one JSON object in a single pass, keeping each property in a local and recording which
     * names were present. It builds the result only after the object is closed. It throws if a
     * known name carries null or if a value does not fit its adapter.
     */
    override fun fromJson(reader: JsonReader): ActivityDetails {
        // The 0L starting values are placeholders only. If a property never appears, its mask bit
        // stays set, and the defaults constructor uses the declared default in place of the 0L
        // passed for it.
        var id = 0L
        // String locals are nullable only so that absence can be represented before the object
        // ends. After a successful read of its name, each one holds a non-null value.
        var title: String? = null
        var type = 0L
        var activityStartTime: String? = null
        var activityEndTime: String? = null
        var displayStartTime: String? = null
        var displayEndTime: String? = null
        var status = 0L
        var sort = 0L
        var participation = 0L
        var supportClient = 0L
        var activityTag: String? = null
        var displayForm: String? = null
        var contentForm = 0L
        var appTopicLink: String? = null
        var webTopicLink: String? = null
        var specialDiscount = 0L
        var cycle = 0L
        var activityVenues: String? = null
        var levelRequirement: String? = null
        var memberRequirement: String? = null
        var sharePicture: String? = null
        var webListPicture: String? = null
        var appListPicture: String? = null
        var activityListPicture: String? = null
        var webMainPicture: String? = null
        var webBackgroundPicture: String? = null
        var appTagPicture: String? = null
        var h5MainPicture: String? = null
        var activityMoney: String? = null
        var donationRatio: String? = null
        var donationMaxMoney: String? = null
        var flowRequirements: String? = null
        var webDetail: String? = null
        var appDetail: String? = null
        var latest: String? = null
        var isAutomatic = 0L
        var isDelete = 0L
        var createdAt: String? = null
        var updatedAt: String? = null
        var activityClass = 0L
        var isPermanent = 0L
        var countCycle = 0L
        var redemptionPeriod = 0L
        var ifOdds = 0L
        var effectiveOdds = 0L
        var hkOdds = 0L
        var redPointStatus = 0L
        var redPointFrequency = 0L
        // Holds the list exactly as listAdapter returned it, and fromJson passes that same
        // reference on to the constructor.
        var splitImages: List<Any?>? = null
        var webSpecialImg: String? = null
        var h5SpecialImg: String? = null
        var floatLayerStyle = 0L
        var customerServiceArticle: String? = null
        var isOpen = 0L
        var styleName: String? = null
        var styleURL: String? = null
        var category: String? = null
        var queryStartTime: String? = null
        var queryEndTime: String? = null
        var venueName: String? = null
        var redPointShowStatus = 0L
        var siteID = 0L
        var h5BackgroundURL: String? = null
        var rechargeType = 0L
        var applyActivity = 0L
        var applyCircle = 0L
        var applyButtonDisplay = 0L
        // Must come before the loop, because hasNext and selectName then work on the names inside
        // this object. If the next token is not the start of an object, beginObject throws, and
        // nothing is read.
        reader.beginObject()
        // A set bit marks a property absent from the JSON, so the constructor default applies.
        var mask0 = -1
        // mask1 covers option indices 32 to 63, one bit each, so bit 0 stands for flowRequirements
        // and bit 31 for h5BackgroundURL.
        var mask1 = -1
        // mask2 covers only indices 64 to 67. Its upper 28 bits are never cleared, which is why
        // the all-present test compares it with -0x10 rather than with 0.
        var mask2 = -1
        // Runs once per name in the object, and names may come in any order. A name that appears
        // twice is read twice, the second value replaces the first, and its bit simply stays
        // cleared.
        while (reader.hasNext()) {
            // selectName compares the next name with the precomputed options and consumes it on a
            // match. When nothing matches it returns -1 and leaves the name unconsumed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped rather than rejected. skipName consumes the name
                    // that selectName left in place, so that the value comes next.
                    reader.skipName()
                    // Discards the whole value, nested objects and arrays included. Without it,
                    // the next hasNext or selectName would meet this value where a name is
                    // expected.
                    reader.skipValue()
                }

                // Case numbers are option indices, so this branch runs only for the name "id".
                // Each case clears the bit whose number matches its index.
                0 -> {
                    // An explicit JSON null for id, or for any other known name, is not treated as
                    // absent. A null from the adapter raises the unexpectedNull error instead of
                    // leaving the bit set for a default.
                    id = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "id", reader)
                    // ANDing with 0xfffffffe clears bit 0 and keeps the rest, taking mask0 from -1
                    // (0xffffffff) to 0xfffffffe. toInt() is needed because the hex literal
                    // exceeds Int range and is therefore a Long.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("title", "title", reader)
                    // Bit 1 is for title. With only id and title seen, mask0 is 0xfffffffc, and
                    // each later case clears its own bit in the same way.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    type = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    activityStartTime = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("activityStartTime", "activityStartTime", reader)
                    // Time fields such as activityStartTime are kept as the JSON strings the
                    // adapter returns. This adapter does no date parsing or format check on them.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    activityEndTime = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("activityEndTime", "activityEndTime", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    displayStartTime = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("displayStartTime", "displayStartTime", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    displayEndTime = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("displayEndTime", "displayEndTime", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    status = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("status", "status", reader)
                    // Each constant is 1 shifted left by the bit number, then inverted. Here
                    // 0xffffff7f is the inverse of 0x80, which is 1 shl 7, for option 7.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    sort = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("sort", "sort", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    participation = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("participation", "participation", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    supportClient = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("supportClient", "supportClient", reader)
                    // Option 10 clears bit 10: 0xfffffbff is the inverse of 0x400, which is 1024,
                    // or 2 to the 10th.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    activityTag = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "activityTag",
                            "activityTag",
                            reader
                        )
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    displayForm = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("displayForm", "displayForm", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    contentForm = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "contentForm", "contentForm", reader
                    )
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    appTopicLink = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "appTopicLink",
                            "appTopicLink",
                            reader
                        )
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    webTopicLink = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "webTopicLink",
                            "webTopicLink",
                            reader
                        )
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    specialDiscount = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "specialDiscount",
                            "specialDiscount",
                            reader
                        )
                    // Option 16 lands on bit 16 (0xfffeffff). The constants move up one bit per
                    // case, in step with the option order.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    cycle = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("cycle", "cycle", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    activityVenues = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "activityVenues",
                            "activityVenues",
                            reader
                        )
                    // Option 18 clears bit 18: 0xfffbffff is the inverse of 0x40000.
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    levelRequirement = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "levelRequirement",
                            "levelRequirement",
                            reader
                        )
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    memberRequirement = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "memberRequirement",
                            "memberRequirement",
                            reader
                        )
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    sharePicture = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "sharePicture",
                            "sharePicture",
                            reader
                        )
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    webListPicture = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "webListPicture",
                            "webListPicture",
                            reader
                        )
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    appListPicture = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "appListPicture",
                            "appListPicture",
                            reader
                        )
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    activityListPicture = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "activityListPicture",
                            "activityListPicture",
                            reader
                        )
                    // Option 24 clears bit 24 (0xfeffffff). activityListPicture is the fourth of
                    // the picture strings at indices 21 to 28, and all of them use the same string
                    // adapter.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    webMainPicture = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "webMainPicture",
                            "webMainPicture",
                            reader
                        )
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    webBackgroundPicture = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "webBackgroundPicture",
                            "webBackgroundPicture",
                            reader
                        )
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    appTagPicture = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "appTagPicture",
                            "appTagPicture",
                            reader
                        )
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    h5MainPicture = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("h5MainPicture", "h5MainPicture", reader)
                    // Option 28 clears bit 28 (0xefffffff), leaving bits 29 to 31 for the three
                    // money-related strings that follow.
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                29 -> {
                    activityMoney = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("activityMoney", "activityMoney", reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    donationRatio = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("donationRatio", "donationRatio", reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                31 -> {
                    donationMaxMoney = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("donationMaxMoney", "donationMaxMoney", reader)
                    // Option 31 clears the sign bit. If every earlier name was also seen, mask0
                    // becomes exactly 0, which is the first of the three conditions for the direct
                    // constructor call.
                    mask0 = mask0 and 0x7fffffff.toInt()
                }

                32 -> {
                    flowRequirements = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("flowRequirements", "flowRequirements", reader)
                    // Option 32 starts the second mask. The bit number restarts at 0 in mask1 and
                    // follows the index minus 32.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                33 -> {
                    webDetail = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("webDetail", "webDetail", reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                34 -> {
                    appDetail = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("appDetail", "appDetail", reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                35 -> {
                    latest = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("latest", "latest", reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                36 -> {
                    isAutomatic = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isAutomatic", "isAutomatic", reader)
                    // isAutomatic is option 36, which is bit 4 of mask1 (36 - 32), so the constant
                    // is 0xffffffef.
                    mask1 = mask1 and 0xffffffef.toInt()
                }

                37 -> {
                    isDelete = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isDelete", "isDelete", reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }

                38 -> {
                    createdAt = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("createdAt", "createdAt", reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }

                39 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("updatedAt", "updatedAt", reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }

                40 -> {
                    activityClass = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("activityClass", "activityClass", reader)
                    // Option 40 maps to mask1 bit 8, the inverse of 0x100, which is 0xfffffeff.
                    mask1 = mask1 and 0xfffffeff.toInt()
                }

                41 -> {
                    isPermanent = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "isPermanent", "isPermanent", reader
                    )
                    mask1 = mask1 and 0xfffffdff.toInt()
                }

                42 -> {
                    countCycle = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("countCycle", "countCycle", reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }

                43 -> {
                    redemptionPeriod = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "redemptionPeriod", "redemptionPeriod", reader
                    )
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }

                44 -> {
                    ifOdds = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("ifOdds", "ifOdds", reader)
                    // Option 44 maps to mask1 bit 12, hence 0xffffefff.
                    mask1 = mask1 and 0xffffefff.toInt()
                }

                45 -> {
                    effectiveOdds = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("effectiveOdds", "effectiveOdds", reader)
                    mask1 = mask1 and 0xffffdfff.toInt()
                }

                46 -> {
                    hkOdds = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hkOdds", "hkOdds", reader)
                    mask1 = mask1 and 0xffffbfff.toInt()
                }

                47 -> {
                    redPointStatus = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "redPointStatus", "redPointStatus", reader
                    )
                    mask1 = mask1 and 0xffff7fff.toInt()
                }

                48 -> {
                    redPointFrequency = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "redPointFrequency", "redPointFrequency", reader
                    )
                    mask1 = mask1 and 0xfffeffff.toInt()
                }

                49 -> {
                    // A JSON null for the whole list fails here. Null elements inside the array
                    // are kept, since the element type is Any?.
                    splitImages = listAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "splitImages", "splitImages", reader
                    )
                    // Bit 17 of mask1, because splitImages is option 49 and 49 - 32 = 17.
                    mask1 = mask1 and 0xfffdffff.toInt()
                }

                50 -> {
                    webSpecialImg = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "webSpecialImg", "webSpecialImg", reader
                    )
                    mask1 = mask1 and 0xfffbffff.toInt()
                }

                51 -> {
                    h5SpecialImg = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "h5SpecialImg", "h5SpecialImg", reader
                    )
                    mask1 = mask1 and 0xfff7ffff.toInt()
                }

                52 -> {
                    floatLayerStyle = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("floatLayerStyle", "floatLayerStyle", reader)
                    // Option 52 maps to mask1 bit 20, so the constant is 0xffefffff.
                    mask1 = mask1 and 0xffefffff.toInt()
                }

                53 -> {
                    customerServiceArticle = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "customerServiceArticle",
                            "customerServiceArticle", reader
                        )
                    mask1 = mask1 and 0xffdfffff.toInt()
                }

                54 -> {
                    isOpen = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isOpen", "isOpen", reader)
                    mask1 = mask1 and 0xffbfffff.toInt()
                }

                55 -> {
                    styleName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("styleName", "styleName", reader)
                    mask1 = mask1 and 0xff7fffff.toInt()
                }

                56 -> {
                    styleURL = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("styleURL", "styleURL", reader)
                    // Option 56 maps to mask1 bit 24 (0xfeffffff), the same constant used by
                    // option 24 in mask0.
                    mask1 = mask1 and 0xfeffffff.toInt()
                }

                57 -> {
                    category = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("category", "category", reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }

                58 -> {
                    queryStartTime = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("queryStartTime", "queryStartTime", reader)
                    mask1 = mask1 and 0xfbffffff.toInt()
                }

                59 -> {
                    queryEndTime = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("queryEndTime", "queryEndTime", reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }

                60 -> {
                    venueName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("venueName", "venueName", reader)
                    mask1 = mask1 and 0xefffffff.toInt()
                }

                61 -> {
                    redPointShowStatus =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "redPointShowStatus", "redPointShowStatus", reader
                        )
                    // Option 61 maps to mask1 bit 29, so the constant is 0xdfffffff.
                    mask1 = mask1 and 0xdfffffff.toInt()
                }

                62 -> {
                    siteID = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "siteID", "siteID", reader
                    )
                    mask1 = mask1 and 0xbfffffff.toInt()
                }

                63 -> {
                    h5BackgroundURL = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "h5BackgroundURL", "h5BackgroundURL", reader
                    )
                    // Option 63 is the last bit of mask1. Once it and all the other second-group
                    // names are cleared, mask1 reaches 0.
                    mask1 = mask1 and 0x7fffffff.toInt()
                }

                64 -> {
                    rechargeType = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "rechargeType", "rechargeType", reader
                    )
                    // Option 64 moves to mask2 bit 0. Only four properties use mask2, at indices
                    // 64 to 67.
                    mask2 = mask2 and 0xfffffffe.toInt()
                }

                65 -> {
                    applyActivity = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "applyActivity", "applyActivity", reader
                    )
                    mask2 = mask2 and 0xfffffffd.toInt()
                }

                66 -> {
                    applyCircle = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("applyCircle", "applyCircle", reader)
                    mask2 = mask2 and 0xfffffffb.toInt()
                }

                67 -> {
                    applyButtonDisplay = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("applyButtonDisplay", "applyButtonDisplay", reader)
                    // Clearing bit 3 completes the low four bits of mask2. If all four of its
                    // names appeared, mask2 is 0xfffffff0.
                    mask2 = mask2 and 0xfffffff7.toInt()
                }
            }
        }
        // Consumes the closing brace so the caller's reader ends up just after this object. That
        // matters when ActivityDetails sits inside a list or another object.
        reader.endObject()
        // The direct path needs all 68 names present. That means 0 for mask0 and mask1, and -0x10
        // for mask2, which is 0xfffffff0 with bits 0 to 3 cleared. A payload missing only title
        // leaves mask0 at 2, so it takes the reflective path, where title gets its declared
        // default.
        return if (mask0 == 0 && mask1 == 0 && mask2 == -0x10) {
            // On this path every string and the list was read from a present name, and any null
            // would already have thrown. The as casts therefore cannot fail here.
            ActivityDetails(
                id = id,
                title = title as String,
                type = type,
                activityStartTime = activityStartTime as String,
                activityEndTime = activityEndTime as String,
                displayStartTime = displayStartTime as String,
                displayEndTime = displayEndTime as String,
                status = status,
                sort = sort,
                participation = participation,
                supportClient = supportClient,
                activityTag = activityTag as String,
                displayForm = displayForm as String,
                contentForm = contentForm,
                appTopicLink = appTopicLink as String,
                webTopicLink = webTopicLink as String,
                specialDiscount = specialDiscount,
                cycle = cycle,
                activityVenues = activityVenues as String,
                levelRequirement = levelRequirement as String,
                memberRequirement = memberRequirement as String,
                sharePicture = sharePicture as String,
                webListPicture = webListPicture as String,
                appListPicture = appListPicture as String,
                activityListPicture = activityListPicture as String,
                webMainPicture = webMainPicture as String,
                webBackgroundPicture = webBackgroundPicture as String,
                appTagPicture = appTagPicture as String,
                h5MainPicture = h5MainPicture as String,
                activityMoney = activityMoney as String,
                donationRatio = donationRatio as String,
                donationMaxMoney = donationMaxMoney as String,
                flowRequirements = flowRequirements as String,
                webDetail = webDetail as String,
                appDetail = appDetail as String,
                latest = latest as String,
                isAutomatic = isAutomatic,
                isDelete = isDelete,
                createdAt = createdAt as String,
                updatedAt = updatedAt as String,
                activityClass = activityClass,
                isPermanent = isPermanent,
                countCycle = countCycle,
                redemptionPeriod = redemptionPeriod,
                ifOdds = ifOdds,
                effectiveOdds = effectiveOdds,
                hkOdds = hkOdds,
                redPointStatus = redPointStatus,
                redPointFrequency = redPointFrequency,
                splitImages = splitImages as List<Any?>,
                webSpecialImg = webSpecialImg as String,
                h5SpecialImg = h5SpecialImg as String,
                floatLayerStyle = floatLayerStyle,
                customerServiceArticle = customerServiceArticle as String,
                isOpen = isOpen,
                styleName = styleName as String,
                styleURL = styleURL as String,
                category = category as String,
                queryStartTime = queryStartTime as String,
                queryEndTime = queryEndTime as String,
                venueName = venueName as String,
                redPointShowStatus = redPointShowStatus,
                siteID = siteID,
                h5BackgroundURL = h5BackgroundURL as String,
                rechargeType = rechargeType,
                applyActivity = applyActivity,
                applyCircle = applyCircle,
                applyButtonDisplay = applyButtonDisplay
            )
        } else {
            // Some properties were absent: call the synthetic defaults constructor with the masks.
            val vimeo = constructorCache
                ?: ActivityDetails::class.java.getDeclaredConstructor(
                    *arrayOf(
                        java.lang.Long.TYPE,
                        java.lang.String::class.java,
                        java.lang.Long.TYPE,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.Long.TYPE,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        MutableList::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.Long.TYPE,
                        java.lang.String::class.java,
                        java.lang.Long.TYPE,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.String::class.java,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.String::class.java,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                ).also { this.constructorCache = it }
            // Passes the 68 values in option order, then mask0, mask1 and mask2, then null for the
            // marker slot. Reflection unboxes the long values to match the primitive parameter
            // types. Exceptions thrown inside the constructor come out wrapped in
            // InvocationTargetException.
            vimeo.newInstance(
                id,
                title,
                type,
                activityStartTime,
                activityEndTime,
                displayStartTime,
                displayEndTime,
                status,
                sort,
                participation,
                supportClient,
                activityTag,
                displayForm,
                contentForm,
                appTopicLink,
                webTopicLink,
                specialDiscount,
                cycle,
                activityVenues,
                levelRequirement,
                memberRequirement,
                sharePicture,
                webListPicture,
                appListPicture,
                activityListPicture,
                webMainPicture,
                webBackgroundPicture,
                appTagPicture,
                h5MainPicture,
                activityMoney,
                donationRatio,
                donationMaxMoney,
                flowRequirements,
                webDetail,
                appDetail,
                latest,
                isAutomatic,
                isDelete,
                createdAt,
                updatedAt,
                activityClass,
                isPermanent,
                countCycle,
                redemptionPeriod,
                ifOdds,
                effectiveOdds,
                hkOdds,
                redPointStatus,
                redPointFrequency,
                splitImages,
                webSpecialImg,
                h5SpecialImg,
                floatLayerStyle,
                customerServiceArticle,
                isOpen,
                styleName,
                styleURL,
                category,
                queryStartTime,
                queryEndTime,
                venueName,
                redPointShowStatus,
                siteID,
                h5BackgroundURL,
                rechargeType,
                applyActivity,
                applyCircle,
                applyButtonDisplay,
                mask0,
                mask1,
                mask2,
                null
            )
        }
    }

    /**
     * Writes all 68 properties as one JSON object, in option-table order, and omits none of them.
     * An object that was read with defaults is therefore written back with those default values
     * filled in.
     */
    override fun toJson(writer: JsonWriter, value: ActivityDetails?) {
        // A null value is rejected here rather than written as JSON null. Nullable support has to
        // come from wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object before any name is written. Each name written below must be followed by
        // exactly one value before the next name.
        writer.beginObject()
        writer.name("id")
        // id and title use an explicit writer.name call followed by the adapter call, which is the
        // plain pairing used for most string properties below.
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        // Writes the long value, then the next property name.
        a_2.b(
            value.type,
            longAdapter,
            writer,
            "activityStartTime"
        )
        // No writer.name precedes this line. The string "activityStartTime" was passed as the last
        // argument of the call just above, so reordering properties means changing both places.
        stringAdapter.toJson(writer, value.activityStartTime)
        writer.name("activityEndTime")
        stringAdapter.toJson(writer, value.activityEndTime)
        writer.name("displayStartTime")
        stringAdapter.toJson(writer, value.displayStartTime)
        writer.name("displayEndTime")
        stringAdapter.toJson(writer, value.displayEndTime)
        writer.name("status")
        // Its last argument, "sort", is the property the next call handles. That chaining runs
        // through status, sort, participation and supportClient with no writer.name calls between
        // them.
        a_2.b(
            value.status,
            longAdapter,
            writer,
            "sort"
        )
        a_2.b(
            value.sort,
            longAdapter,
            writer,
            "participation"
        )
        a_2.b(
            value.participation,
            longAdapter,
            writer,
            "supportClient"
        )
        a_2.b(
            value.supportClient,
            longAdapter,
            writer,
            "activityTag"
        )
        // activityTag appears as the last argument of the call above, and its value is written
        // here with no writer.name of its own.
        stringAdapter.toJson(writer, value.activityTag)
        writer.name("displayForm")
        stringAdapter.toJson(writer, value.displayForm)
        writer.name("contentForm")
        a_2.b(
            value.contentForm,
            longAdapter,
            writer,
            "appTopicLink"
        )
        stringAdapter.toJson(writer, value.appTopicLink)
        writer.name("webTopicLink")
        stringAdapter.toJson(writer, value.webTopicLink)
        writer.name("specialDiscount")
        a_2.b(
            value.specialDiscount,
            longAdapter,
            writer,
            "cycle"
        )
        a_2.b(
            value.cycle,
            longAdapter,
            writer,
            "activityVenues"
        )
        // The string "activityVenues" came from the call above, and from here through latest the
        // strings are written with explicit name calls.
        stringAdapter.toJson(writer, value.activityVenues)
        writer.name("levelRequirement")
        stringAdapter.toJson(writer, value.levelRequirement)
        writer.name("memberRequirement")
        stringAdapter.toJson(writer, value.memberRequirement)
        writer.name("sharePicture")
        stringAdapter.toJson(writer, value.sharePicture)
        writer.name("webListPicture")
        stringAdapter.toJson(writer, value.webListPicture)
        writer.name("appListPicture")
        stringAdapter.toJson(writer, value.appListPicture)
        writer.name("activityListPicture")
        stringAdapter.toJson(writer, value.activityListPicture)
        writer.name("webMainPicture")
        stringAdapter.toJson(writer, value.webMainPicture)
        writer.name("webBackgroundPicture")
        stringAdapter.toJson(writer, value.webBackgroundPicture)
        writer.name("appTagPicture")
        stringAdapter.toJson(writer, value.appTagPicture)
        writer.name("h5MainPicture")
        stringAdapter.toJson(writer, value.h5MainPicture)
        writer.name("activityMoney")
        stringAdapter.toJson(writer, value.activityMoney)
        writer.name("donationRatio")
        stringAdapter.toJson(writer, value.donationRatio)
        writer.name("donationMaxMoney")
        stringAdapter.toJson(writer, value.donationMaxMoney)
        writer.name("flowRequirements")
        // The write order follows the option table, so flowRequirements (option 32) comes right
        // after donationMaxMoney (option 31). fromJson itself accepts names in any order.
        stringAdapter.toJson(writer, value.flowRequirements)
        writer.name("webDetail")
        stringAdapter.toJson(writer, value.webDetail)
        writer.name("appDetail")
        stringAdapter.toJson(writer, value.appDetail)
        writer.name("latest")
        stringAdapter.toJson(writer, value.latest)
        writer.name("isAutomatic")
        a_2.b(
            value.isAutomatic,
            longAdapter,
            writer,
            "isDelete"
        )
        a_2.b(
            value.isDelete,
            longAdapter,
            writer,
            "createdAt"
        )
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("activityClass")
        a_2.b(
            value.activityClass,
            longAdapter,
            writer,
            "isPermanent"
        )
        a_2.b(
            value.isPermanent,
            longAdapter,
            writer,
            "countCycle"
        )
        a_2.b(
            value.countCycle,
            longAdapter,
            writer,
            "redemptionPeriod"
        )
        a_2.b(
            value.redemptionPeriod,
            longAdapter,
            writer,
            "ifOdds"
        )
        a_2.b(
            value.ifOdds,
            longAdapter,
            writer,
            "effectiveOdds"
        )
        a_2.b(
            value.effectiveOdds,
            longAdapter,
            writer,
            "hkOdds"
        )
        // hkOdds goes through longAdapter directly, and redPointStatus then gets an explicit
        // writer.name, unlike the chained long calls around it.
        longAdapter.toJson(writer, value.hkOdds)
        writer.name("redPointStatus")
        a_2.b(
            value.redPointStatus,
            longAdapter,
            writer,
            "redPointFrequency"
        )
        a_2.b(
            value.redPointFrequency,
            longAdapter,
            writer,
            "splitImages"
        )
        // The list is written with listAdapter, so its elements go through Moshi's Object
        // handling. "splitImages" was the last argument of the call above.
        listAdapter.toJson(writer, value.splitImages)
        writer.name("webSpecialImg")
        stringAdapter.toJson(writer, value.webSpecialImg)
        writer.name("h5SpecialImg")
        stringAdapter.toJson(writer, value.h5SpecialImg)
        writer.name("floatLayerStyle")
        a_2.b(
            value.floatLayerStyle,
            longAdapter,
            writer,
            "customerServiceArticle"
        )
        // "customerServiceArticle" was the last argument of the call above, and isOpen then gets
        // an explicit name call before its chained write.
        stringAdapter.toJson(writer, value.customerServiceArticle)
        writer.name("isOpen")
        a_2.b(
            value.isOpen,
            longAdapter,
            writer,
            "styleName"
        )
        stringAdapter.toJson(writer, value.styleName)
        writer.name("styleURL")
        stringAdapter.toJson(writer, value.styleURL)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("queryStartTime")
        stringAdapter.toJson(writer, value.queryStartTime)
        writer.name("queryEndTime")
        stringAdapter.toJson(writer, value.queryEndTime)
        writer.name("venueName")
        stringAdapter.toJson(writer, value.venueName)
        writer.name("redPointShowStatus")
        a_2.b(
            value.redPointShowStatus,
            longAdapter,
            writer,
            "siteID"
        )
        a_2.b(
            value.siteID,
            longAdapter,
            writer,
            "h5BackgroundURL"
        )
        // "h5BackgroundURL" was passed to the call above, and this string is followed by the final
        // group of four longs that fromJson tracks in mask2.
        stringAdapter.toJson(writer, value.h5BackgroundURL)
        writer.name("rechargeType")
        a_2.b(
            value.rechargeType,
            longAdapter,
            writer,
            "applyActivity"
        )
        a_2.b(
            value.applyActivity,
            longAdapter,
            writer,
            "applyCircle"
        )
        a_2.b(
            value.applyCircle,
            longAdapter,
            writer,
            "applyButtonDisplay"
        )
        // applyButtonDisplay, option 67, is the last property. Its name was the last argument of
        // the call above, and its value is written here before the object closes.
        longAdapter.toJson(writer, value.applyButtonDisplay)
        // Closes the object that beginObject opened. If a name were still waiting for its value,
        // JsonWriter would reject this call.
        writer.endObject()
    }
}
