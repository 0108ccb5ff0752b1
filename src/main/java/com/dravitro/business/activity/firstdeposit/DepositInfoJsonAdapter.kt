/*
 * Converts JSON objects to DepositInfo and back with Moshi, handing each property to a per-type
 * adapter resolved once from the Moshi instance. Reading walks the object key by key and records
 * in a bit mask which of the 28 constructor properties appeared. If all appeared, it calls the
 * primary constructor; otherwise it calls Kotlin's default-arguments constructor, found by
 * reflection and cached, so absent keys take the class defaults. The dividendRule key is not a
 * constructor argument and is assigned to the built object afterwards. Writing emits every
 * property in a fixed order and fills dividendRule from the first dividendRuleList entry when it
 * is null.
 */
package com.dravitro.business.activity.firstdeposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Delegate adapters are looked up from the given Moshi once, when the adapter is built, and reused
 * on every call; the string passed as the third argument of each lookup is used only when
 * reporting lookup errors.
 */
class DepositInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DepositInfo>() {
    /**
     * The position of each name here is the index selectName returns, and fromJson's when-branches
     * and mask bits depend on it: index i from 0 to 27 clears bit i of mask0, and index 28
     * (dividendRule) has no bit. Reordering or inserting names without updating those branches
     * sends values to the wrong property.
     */
    private val options = JsonReader.Options.of(
        "venuesList",
        "dividendInfoList",
        "dividendRuleList",
        "siteID",
        "platformBalance",
        "dividendBalance",
        "changeBalance",
        "memberWallet",
        "requireType",
        "ruleShow",
        "isApplyTop",
        "isApplyTopH5",
        "webTutorials",
        "webTutorialsType",
        "webLearnUsdt",
        "h5Tutorials",
        "h5TutorialsType",
        "h5LearnUsdt",
        "applyWay",
        "activityObj",
        "rechargeType",
        "webTutorialsCover",
        "h5TutorialsCover",
        "finishRecharge",
        "isJoin",
        "expectedUsdt",
        "exchangeUsdt",
        "orderAmount",
        "dividendRule"
    )

    /**
     * A parameterized List type is needed so Moshi resolves an element adapter for VenuesList
     * rather than a raw List adapter; the other two list adapters follow the same pattern.
     */
    private val venuesListAdapter: JsonAdapter<List<VenuesList>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VenuesList::class.java),
            emptySet(), "venuesList")

    private val dividendInfoListAdapter: JsonAdapter<List<DividendInfoList>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DividendInfoList::class.java),
            emptySet(), "dividendInfoList")

    private val dividendRuleListAdapter: JsonAdapter<List<DividendRuleList>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DividendRuleList::class.java),
            emptySet(), "dividendRuleList")

    /**
     * Shared by every Long property, not only siteID; siteID just names the first property that
     * uses it.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "siteID")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "memberWallet")

    /**
     * Shared by every String property in both directions.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "webTutorials")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isJoin")

    /**
     * Unlike the other delegates, its result is never checked for null, so a JSON null for
     * dividendRule is accepted.
     */
    private val dividendRuleAdapter: JsonAdapter<DividendRule> =
        moshi.adapter(DividendRule::class.java, emptySet(), "dividendRule")

    @Volatile
    private var constructorCache: Constructor<DepositInfo>? = null

    /**
     * The capacity 33 is the exact result length: 21 characters for the prefix plus 11 for
     * DepositInfo plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DepositInfo").append(')')
    }

    /**
     * Expects the reader to be at the start of an object and leaves it just past that object's
     * end. It throws if a constructor property is present with a JSON null, and never throws for
     * absent keys, which fall back to class defaults.
     */
    override fun fromJson(reader: JsonReader): DepositInfo {
        var venuesList: List<VenuesList>? = null
        var dividendInfoList: List<DividendInfoList>? = null
        var dividendRuleList: List<DividendRuleList>? = null
        // Primitive locals start at 0 or false rather than null because they are passed boxed to
        // newInstance for primitive parameters even when absent; a null there would make the
        // reflective call fail before the mask could tell the constructor to ignore it.
        var siteID: Long? = 0L
        var platformBalance: Long? = 0L
        var dividendBalance: Long? = 0L
        var changeBalance: Long? = 0L
        var memberWallet: Double? = 0.0
        var requireType: Long? = 0L
        var ruleShow: Long? = 0L
        var isApplyTop: Long? = 0L
        var isApplyTopH5: Long? = 0L
        var webTutorials: String? = null
        var webTutorialsType: Long? = 0L
        var webLearnUsdt: String? = null
        var h5Tutorials: String? = null
        var h5TutorialsType: Long? = 0L
        var h5LearnUsdt: String? = null
        var applyWay: String? = null
        var activityObj: String? = null
        var rechargeType: Long? = 0L
        var webTutorialsCover: String? = null
        var h5TutorialsCover: String? = null
        var finishRecharge: Long? = 0L
        var isJoin: Boolean? = false
        var expectedUsdt: String? = null
        var exchangeUsdt: Long? = 0L
        var orderAmount: Long? = 0L
        var dividendRule: DividendRule? = null
        // Tells an absent dividendRule key apart from one explicitly set to null, since both leave
        // the local null.
        var dividendRule_set = false
        // Starts with every bit set; bit i is cleared when property i is read. Set bits mean "use
        // the default", which is the meaning the default-arguments constructor gives its Int
        // parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value alike, so extra server fields never
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    venuesList = venuesListAdapter.fromJson(reader)
                    if (venuesList == null) {
                        // An explicit JSON null is rejected even though the property has a
                        // default; unexpectedNull builds an exception naming the property and the
                        // reader's path, and it is thrown here.
                        throw unexpectedNull("venuesList", "venuesList", reader)
                    }
                    // 0xfffffffe is every bit but bit 0, so this clears only the venuesList bit.
                    // Each later branch clears the next bit, for example 0xfffffff7 for bit 3
                    // (siteID). A repeated key overwrites the local and clears the same bit again.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    dividendInfoList = dividendInfoListAdapter.fromJson(reader)
                    if (dividendInfoList == null) {
                        throw unexpectedNull("dividendInfoList", "dividendInfoList", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    dividendRuleList = dividendRuleListAdapter.fromJson(reader)
                    if (dividendRuleList == null) {
                        throw unexpectedNull("dividendRuleList", "dividendRuleList", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    siteID = longAdapter.fromJson(reader)
                    if (siteID == null) {
                        throw unexpectedNull("siteID", "siteID", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    platformBalance = longAdapter.fromJson(reader)
                    if (platformBalance == null) {
                        throw unexpectedNull("platformBalance", "platformBalance", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    dividendBalance = longAdapter.fromJson(reader)
                    if (dividendBalance == null) {
                        throw unexpectedNull("dividendBalance", "dividendBalance", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    changeBalance = longAdapter.fromJson(reader)
                    if (changeBalance == null) {
                        throw unexpectedNull("changeBalance", "changeBalance", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // The JSON key is memberWallet, but the constructor parameter and property it
                    // feeds are named memberWalletDouble.
                    memberWallet = doubleAdapter.fromJson(reader)
                    if (memberWallet == null) {
                        throw unexpectedNull("memberWallet", "memberWallet", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    requireType = longAdapter.fromJson(reader)
                    if (requireType == null) {
                        throw unexpectedNull("requireType", "requireType", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    ruleShow = longAdapter.fromJson(reader)
                    if (ruleShow == null) {
                        throw unexpectedNull("ruleShow", "ruleShow", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    isApplyTop = longAdapter.fromJson(reader)
                    if (isApplyTop == null) {
                        throw unexpectedNull("isApplyTop", "isApplyTop", reader)
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    isApplyTopH5 = longAdapter.fromJson(reader)
                    if (isApplyTopH5 == null) {
                        throw unexpectedNull("isApplyTopH5", "isApplyTopH5", reader)
                    }
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    webTutorials = stringAdapter.fromJson(reader)
                    if (webTutorials == null) {
                        throw unexpectedNull("webTutorials", "webTutorials", reader)
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    webTutorialsType = longAdapter.fromJson(reader)
                    if (webTutorialsType == null) {
                        throw unexpectedNull("webTutorialsType", "webTutorialsType", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    webLearnUsdt = stringAdapter.fromJson(reader)
                    if (webLearnUsdt == null) {
                        throw unexpectedNull("webLearnUsdt", "webLearnUsdt", reader)
                    }
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    h5Tutorials = stringAdapter.fromJson(reader)
                    if (h5Tutorials == null) {
                        throw unexpectedNull("h5Tutorials", "h5Tutorials", reader)
                    }
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    h5TutorialsType = longAdapter.fromJson(reader)
                    if (h5TutorialsType == null) {
                        throw unexpectedNull("h5TutorialsType", "h5TutorialsType", reader)
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    h5LearnUsdt = stringAdapter.fromJson(reader)
                    if (h5LearnUsdt == null) {
                        throw unexpectedNull("h5LearnUsdt", "h5LearnUsdt", reader)
                    }
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    applyWay = stringAdapter.fromJson(reader)
                    if (applyWay == null) {
                        throw unexpectedNull("applyWay", "applyWay", reader)
                    }
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    activityObj = stringAdapter.fromJson(reader)
                    if (activityObj == null) {
                        throw unexpectedNull("activityObj", "activityObj", reader)
                    }
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    rechargeType = longAdapter.fromJson(reader)
                    if (rechargeType == null) {
                        throw unexpectedNull("rechargeType", "rechargeType", reader)
                    }
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    webTutorialsCover = stringAdapter.fromJson(reader)
                    if (webTutorialsCover == null) {
                        throw unexpectedNull("webTutorialsCover", "webTutorialsCover", reader)
                    }
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    h5TutorialsCover = stringAdapter.fromJson(reader)
                    if (h5TutorialsCover == null) {
                        throw unexpectedNull("h5TutorialsCover", "h5TutorialsCover", reader)
                    }
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    finishRecharge = longAdapter.fromJson(reader)
                    if (finishRecharge == null) {
                        throw unexpectedNull("finishRecharge", "finishRecharge", reader)
                    }
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    isJoin = booleanAdapter.fromJson(reader)
                    if (isJoin == null) {
                        throw unexpectedNull("isJoin", "isJoin", reader)
                    }
                    // Bit 24; if isJoin is the only missing key, mask0 ends as 0xf1000000, not
                    // 0xf0000000, and the reflective path is taken.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    expectedUsdt = stringAdapter.fromJson(reader)
                    if (expectedUsdt == null) {
                        throw unexpectedNull("expectedUsdt", "expectedUsdt", reader)
                    }
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    exchangeUsdt = longAdapter.fromJson(reader)
                    if (exchangeUsdt == null) {
                        throw unexpectedNull("exchangeUsdt", "exchangeUsdt", reader)
                    }
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    orderAmount = longAdapter.fromJson(reader)
                    if (orderAmount == null) {
                        throw unexpectedNull("orderAmount", "orderAmount", reader)
                    }
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    // Sets no mask bit, because dividendRule is assigned after construction rather
                    // than passed to a constructor.
                    dividendRule = dividendRuleAdapter.fromJson(reader)
                    dividendRule_set = true
                }
            }
        }
        // Consumes the closing brace; it is reached only after every key, known or not, has been
        // read.
        reader.endObject()
        // All 28 constructor properties were read: call the primary constructor directly
        val localResult: DepositInfo = if (mask0 == 0xf0000000.toInt()) {
            // Every cast and !! here cannot fail: reaching this branch means each bit was cleared,
            // and each bit is cleared only after its value was checked non-null.
            DepositInfo(
                venuesList = venuesList as List<VenuesList>,
                dividendInfoList = dividendInfoList as List<DividendInfoList>,
                dividendRuleList = dividendRuleList as List<DividendRuleList>,
                siteID = siteID!!,
                platformBalance = platformBalance!!,
                dividendBalance = dividendBalance!!,
                changeBalance = changeBalance!!,
                memberWalletDouble = memberWallet!!,
                requireType = requireType!!,
                ruleShow = ruleShow!!,
                isApplyTop = isApplyTop!!,
                isApplyTopH5 = isApplyTopH5!!,
                webTutorials = webTutorials as String,
                webTutorialsType = webTutorialsType!!,
                webLearnUsdt = webLearnUsdt as String,
                h5Tutorials = h5Tutorials as String,
                h5TutorialsType = h5TutorialsType!!,
                h5LearnUsdt = h5LearnUsdt as String,
                applyWay = applyWay as String,
                activityObj = activityObj as String,
                rechargeType = rechargeType!!,
                webTutorialsCover = webTutorialsCover as String,
                h5TutorialsCover = h5TutorialsCover as String,
                finishRecharge = finishRecharge!!,
                isJoin = isJoin!!,
                expectedUsdt = expectedUsdt as String,
                exchangeUsdt = exchangeUsdt!!,
                orderAmount = orderAmount!!,
            )
        } else {
            // Taken when at least one constructor key was absent. The parameter types list the 28
            // property types in constructor order, then the Int mask and the marker type of
            // Kotlin's default-arguments constructor. Lookup matches types only, so swapping two
            // same-typed properties in DepositInfo would not fail here but would assign values to
            // the wrong fields.
            val localConstructor: Constructor<DepositInfo> = this.constructorCache
                ?: DepositInfo::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java, String::class.java,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Stored after a successful lookup, so later calls skip
                    // getDeclaredConstructor.
                    this.constructorCache = it
                }
            // Arguments go in the same order as the looked-up parameter types. For each set bit in
            // mask0 the constructor discards the passed value and evaluates that parameter's
            // default, which is why null lists and strings and the 0 placeholders are harmless
            // here. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                venuesList, // 0: List<VenuesList>
                dividendInfoList, // 1: List<DividendInfoList>
                dividendRuleList, // 2: List<DividendRuleList>
                siteID, // 3: Long
                platformBalance, // 4: Long
                dividendBalance, // 5: Long
                changeBalance, // 6: Long
                memberWallet, // 7: Double
                requireType, // 8: Long
                ruleShow, // 9: Long
                isApplyTop, // 10: Long
                isApplyTopH5, // 11: Long
                webTutorials, // 12: String
                webTutorialsType, // 13: Long
                webLearnUsdt, // 14: String
                h5Tutorials, // 15: String
                h5TutorialsType, // 16: Long
                h5LearnUsdt, // 17: String
                applyWay, // 18: String
                activityObj, // 19: String
                rechargeType, // 20: Long
                webTutorialsCover, // 21: String
                h5TutorialsCover, // 22: String
                finishRecharge, // 23: Long
                isJoin, // 24: Boolean
                expectedUsdt, // 25: String
                exchangeUsdt, // 26: Long
                orderAmount, // 27: Long
                mask0,
                null
            )
        }
        // Assigns only when the key was present, so an absent key keeps whatever value DepositInfo
        // gives dividendRule, while an explicit JSON null overwrites it with null.
        if (dividendRule_set) {
            localResult.dividendRule = dividendRule
        }
        return localResult
    }

    /**
     * Writes keys in the order of options. The JSON name memberWallet is read from
     * memberWalletDouble, so a round trip through fromJson restores the same property.
     */
    override fun toJson(writer: JsonWriter, value_: DepositInfo?) {
        // A null DepositInfo is refused rather than written as JSON null; callers that need null
        // must use the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("venuesList")
        venuesListAdapter.toJson(writer, value_.venuesList)
        writer.name("dividendInfoList")
        dividendInfoListAdapter.toJson(writer, value_.dividendInfoList)
        writer.name("dividendRuleList")
        dividendRuleListAdapter.toJson(writer, value_.dividendRuleList)
        writer.name("siteID")
        longAdapter.toJson(writer, value_.siteID)
        writer.name("platformBalance")
        longAdapter.toJson(writer, value_.platformBalance)
        writer.name("dividendBalance")
        longAdapter.toJson(writer, value_.dividendBalance)
        writer.name("changeBalance")
        longAdapter.toJson(writer, value_.changeBalance)
        writer.name("memberWallet")
        doubleAdapter.toJson(writer, value_.memberWalletDouble)
        writer.name("requireType")
        longAdapter.toJson(writer, value_.requireType)
        writer.name("ruleShow")
        longAdapter.toJson(writer, value_.ruleShow)
        writer.name("isApplyTop")
        longAdapter.toJson(writer, value_.isApplyTop)
        writer.name("isApplyTopH5")
        longAdapter.toJson(writer, value_.isApplyTopH5)
        writer.name("webTutorials")
        stringAdapter.toJson(writer, value_.webTutorials)
        writer.name("webTutorialsType")
        longAdapter.toJson(writer, value_.webTutorialsType)
        writer.name("webLearnUsdt")
        stringAdapter.toJson(writer, value_.webLearnUsdt)
        writer.name("h5Tutorials")
        stringAdapter.toJson(writer, value_.h5Tutorials)
        writer.name("h5TutorialsType")
        longAdapter.toJson(writer, value_.h5TutorialsType)
        writer.name("h5LearnUsdt")
        stringAdapter.toJson(writer, value_.h5LearnUsdt)
        writer.name("applyWay")
        stringAdapter.toJson(writer, value_.applyWay)
        writer.name("activityObj")
        stringAdapter.toJson(writer, value_.activityObj)
        writer.name("rechargeType")
        longAdapter.toJson(writer, value_.rechargeType)
        writer.name("webTutorialsCover")
        stringAdapter.toJson(writer, value_.webTutorialsCover)
        writer.name("h5TutorialsCover")
        stringAdapter.toJson(writer, value_.h5TutorialsCover)
        writer.name("finishRecharge")
        longAdapter.toJson(writer, value_.finishRecharge)
        writer.name("isJoin")
        booleanAdapter.toJson(writer, value_.isJoin)
        writer.name("expectedUsdt")
        stringAdapter.toJson(writer, value_.expectedUsdt)
        writer.name("exchangeUsdt")
        longAdapter.toJson(writer, value_.exchangeUsdt)
        writer.name("orderAmount")
        longAdapter.toJson(writer, value_.orderAmount)
        // The name is written before the value is known; if the value is still null, whether
        // "dividendRule": null appears depends on the writer's serializeNulls setting.
        writer.name("dividendRule")
        // Without an explicit rule, fall back to the rule of the first dividendRuleList entry
        if (value_.dividendRule == null) {
            // This assignment changes the object being written, so the fallback stays on it after
            // toJson returns. With an empty dividendRuleList, firstOrNull gives null and
            // dividendRule stays null.
            value_.dividendRule = value_.dividendRuleList.firstOrNull()?.rule
        }
        dividendRuleAdapter.toJson(writer, value_.dividendRule)
        // Closes the object opened at the start; every path that gets past the null check writes
        // all 29 keys between the two calls.
        writer.endObject()
    }
}
