/*
 * Converts between JSON objects and DiscountBean instances through Moshi, reading and writing 56
 * named properties with one shared adapter per value type. Reading walks the object once and
 * matches each name against a fixed options table. The index it gets picks the property, stores
 * the decoded value in a local and clears that property's bit in one of two 32-bit masks. When
 * every bit is cleared, the bean is built with its primary constructor. Otherwise a reflective
 * constructor that takes the masks is looked up once, cached in a volatile field, and fills in
 * defaults for the properties whose bits are still set. Writing emits all 56 properties in the
 * same order as the options table.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Int, String and Double adapters are fetched from the given Moshi once, at construction, and
 * reused for every property of that type. Apart from the cached constructor, the adapter keeps no
 * state between calls, so one instance serves every read and write.
 */
public class DiscountBeanJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountBean>() {
  /**
   * Position in this list is the contract with fromJson: selectName returns the index of the
   * matched name, and each when branch uses that index both to pick the property and to choose its
   * mask bit. Inserting or reordering a name here shifts the meaning of every branch, mask bit and
   * constructor argument after it. There are 56 names: indexes 0 to 31 map to result0 and 32 to 55
   * to result1, which is why result1 only ever uses its low 24 bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityClass",
      "activityEndTime", "activityListPicture", "activityMoney", "activityStartTime",
      "activityTag", "activityVenues", "appDetail", "appDetailDark", "appListPicture",
      "appTagPicture", "appTopicLink", "contentDisplayForm", "contentForm", "countCycle",
      "createdAt", "cycle", "darkAppListPicture", "displayEndTime", "displayForm",
      "displayStartTime", "donationMaxMoney", "donationRatio", "effectiveOdds",
      "flowRequirements", "h5RelativeUrl", "hkOdds", "id", "ifOdds", "isAutomatic",
      "isDelete", "isPermanent", "latest", "levelRequirement", "participation", "pcRelativeUrl",
      "rechargeType", "redPointFrequency", "redPointShowStatus", "redPointStatus",
      "redemptionPeriod", "sharePicture", "sharePictureDark", "sort", "specialDiscount",
      "status", "supportClient", "title", "type", "updatedAt", "webBackgroundPicture",
      "webDetail", "webListPicture", "webMainPicture", "webTopicLink", "h5LinkUrl")

  /**
   * Shared by every Int property; the name argument is only the first Int property in options
   * order, and any null this adapter yields is rejected in fromJson rather than stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "activityClass")

  /**
   * Shared by every String property; activityEndTime is simply the first String property in
   * options order, and a null result is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "activityEndTime")

  /**
   * Used by exactly two properties, effectiveOdds and hkOdds, both read and written through this
   * one instance.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "effectiveOdds")

  /**
   * Null until the first read that leaves at least one property absent, then reused by every later
   * such read. Volatile so a constructor stored by one thread is seen by others; if two threads
   * miss at once, each performs the lookup and stores an equivalent constructor, and the later
   * write simply replaces the earlier.
   */
  @Volatile
  private var constructor: Constructor<DiscountBean>? = null

  /**
   * The capacity 34 is exactly the length of the appended text (20 + 1 + 12 + 1 characters), so
   * the builder never has to grow.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(DiscountBean)") }

  /**
   * Consumes one JSON object from the reader and returns a new bean. It throws instead of
   * returning when a listed property is JSON null or cannot be decoded by its adapter, so a partly
   * filled bean is never handed back.
   */
  public override fun fromJson(reader: JsonReader): DiscountBean {
    // Presence mask for option indexes 0 through 31: bit i stays set until property i has been
    // read. Starting at -1 sets all 32 bits, so a property absent from the JSON keeps its bit, and
    // the masked constructor later treats it as missing.
    var result0 = -1
    // Presence mask for option indexes 32 through 55, using bit i - 32. Only the low 24 bits are
    // ever cleared, so the top 8 bits stay set whatever the input, which the check after the loop
    // relies on.
    var result1 = -1
    // Fails before any local is touched if the next token is not the start of an object.
    reader.beginObject()
    // Placeholders: 0 for every Int, null for every String and 0.0 for every Double. An absent
    // property keeps its placeholder, which the masked constructor discards because its bit is
    // still set. The numeric ones start non-null because reflection cannot pass null to a
    // primitive parameter.
    var activityClass: Int? = 0
    var activityEndTime: String? = null
    var activityListPicture: String? = null
    var activityMoney: String? = null
    var activityStartTime: String? = null
    var activityTag: String? = null
    var activityVenues: String? = null
    var appDetail: String? = null
    var appDetailDark: String? = null
    var appListPicture: String? = null
    var appTagPicture: String? = null
    var appTopicLink: String? = null
    var contentDisplayForm: Int? = 0
    var contentForm: Int? = 0
    var countCycle: Int? = 0
    var createdAt: String? = null
    var cycle: Int? = 0
    var darkAppListPicture: String? = null
    var displayEndTime: String? = null
    var displayForm: String? = null
    var displayStartTime: String? = null
    var donationMaxMoney: String? = null
    var donationRatio: String? = null
    var effectiveOdds: Double? = 0.0
    var flowRequirements: String? = null
    var h5RelativeUrl: String? = null
    // At this point effectiveOdds still holds 0.0, so hkOdds also starts at 0.0; it does not
    // follow later changes to effectiveOdds, since each is read from its own JSON name.
    var hkOdds: Double? = effectiveOdds
    var id: Int? = 0
    var ifOdds: Int? = 0
    var isAutomatic: Int? = 0
    var isDelete: Int? = 0
    var isPermanent: Int? = 0
    var latest: String? = null
    var levelRequirement: String? = null
    var participation: Int? = 0
    var pcRelativeUrl: String? = null
    var rechargeType: Int? = 0
    var redPointFrequency: Int? = 0
    var redPointShowStatus: Int? = 0
    var redPointStatus: Int? = 0
    var redemptionPeriod: Int? = 0
    var sharePicture: String? = null
    var sharePictureDark: String? = null
    var sort: Int? = 0
    var specialDiscount: Int? = 0
    var status: Int? = 0
    var supportClient: Int? = 0
    var title: String? = null
    var type: Int? = 0
    var updatedAt: String? = null
    var webBackgroundPicture: String? = null
    var webDetail: String? = null
    var webListPicture: String? = null
    var webMainPicture: String? = null
    var webTopicLink: String? = null
    var h5LinkUrl: String? = null
    // Loops until the object has no more names. When a name appears twice, the later value
    // overwrites the earlier one and its bit, already cleared, stays cleared, so duplicates never
    // count as missing.
    while (reader.hasNext()) {
      // selectName compares the next name against the options table and returns its index, or -1
      // when the name is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are dropped. Skipping both the name and its value keeps the reader
          // aligned on the next name, so extra fields in the input never fail the read.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // Every branch below has this same shape: decode with the adapter for the property's
          // type, reject null, then clear the property's bit. A failure in the adapter propagates
          // out of fromJson unchanged.
          activityClass = intAdapter.fromJson(reader)
          if (activityClass == null) {
            // unexpectedNull builds the exception with the property name, its JSON name and the
            // reader's current path. Throwing it ends the read at the first null, before any bit
            // is cleared for that property.
            throw Util.unexpectedNull("activityClass", "activityClass",
                reader)
          }
          // 0x1.inv() has every bit set except bit 0, so the and clears only activityClass's bit:
          // index 0 maps to bit 0 of result0.
          result0 = result0 and 0x1.inv()
        }

        1 -> {
          activityEndTime = stringAdapter.fromJson(reader)
          if (activityEndTime == null) {
            throw Util.unexpectedNull("activityEndTime",
                "activityEndTime", reader)
          }
          // Index 1 maps to 0x2, bit 1; in general, index i below 32 clears 1 shl i in result0.
          result0 = result0 and 0x2.inv()
        }

        2 -> {
          activityListPicture = stringAdapter.fromJson(reader)
          if (activityListPicture == null) {
            throw Util.unexpectedNull(
                "activityListPicture", "activityListPicture", reader)
          }
          result0 = result0 and 0x4.inv()
        }

        3 -> {
          activityMoney = stringAdapter.fromJson(reader)
          if (activityMoney == null) {
            throw Util.unexpectedNull("activityMoney", "activityMoney", reader)
          }
          result0 = result0 and 0x8.inv()
        }

        4 -> {
          activityStartTime = stringAdapter.fromJson(reader)
          if (activityStartTime == null) {
            throw Util.unexpectedNull("activityStartTime",
                "activityStartTime", reader)
          }
          result0 = result0 and 0x10.inv()
        }

        5 -> {
          activityTag = stringAdapter.fromJson(reader)
          if (activityTag == null) {
            throw Util.unexpectedNull("activityTag", "activityTag",
                reader)
          }
          result0 = result0 and 0x20.inv()
        }

        6 -> {
          activityVenues = stringAdapter.fromJson(reader)
          if (activityVenues == null) {
            throw Util.unexpectedNull("activityVenues",
                "activityVenues", reader)
          }
          result0 = result0 and 0x40.inv()
        }

        7 -> {
          appDetail = stringAdapter.fromJson(reader)
          if (appDetail == null) {
            throw Util.unexpectedNull("appDetail", "appDetail", reader)
          }
          result0 = result0 and 0x80.inv()
        }

        8 -> {
          appDetailDark = stringAdapter.fromJson(reader)
          if (appDetailDark == null) {
            throw Util.unexpectedNull("appDetailDark",
                "appDetailDark", reader)
          }
          result0 = result0 and 0x100.inv()
        }

        9 -> {
          appListPicture = stringAdapter.fromJson(reader)
          if (appListPicture == null) {
            throw Util.unexpectedNull("appListPicture",
                "appListPicture", reader)
          }
          result0 = result0 and 0x200.inv()
        }

        10 -> {
          appTagPicture = stringAdapter.fromJson(reader)
          if (appTagPicture == null) {
            throw Util.unexpectedNull("appTagPicture",
                "appTagPicture", reader)
          }
          result0 = result0 and 0x400.inv()
        }

        11 -> {
          appTopicLink = stringAdapter.fromJson(reader)
          if (appTopicLink == null) {
            throw Util.unexpectedNull("appTopicLink",
                "appTopicLink", reader)
          }
          result0 = result0 and 0x800.inv()
        }

        12 -> {
          contentDisplayForm = intAdapter.fromJson(reader)
          if (contentDisplayForm == null) {
            throw Util.unexpectedNull(
                "contentDisplayForm", "contentDisplayForm", reader)
          }
          result0 = result0 and 0x1000.inv()
        }

        13 -> {
          contentForm = intAdapter.fromJson(reader)
          if (contentForm == null) {
            throw Util.unexpectedNull("contentForm", "contentForm",
                reader)
          }
          result0 = result0 and 0x2000.inv()
        }

        14 -> {
          countCycle = intAdapter.fromJson(reader)
          if (countCycle == null) {
            throw Util.unexpectedNull("countCycle", "countCycle", reader)
          }
          result0 = result0 and 0x4000.inv()
        }

        15 -> {
          createdAt = stringAdapter.fromJson(reader)
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "createdAt", reader)
          }
          result0 = result0 and 0x8000.inv()
        }

        16 -> {
          cycle = intAdapter.fromJson(reader)
          if (cycle == null) {
            throw Util.unexpectedNull("cycle", "cycle", reader)
          }
          // Index 16 clears 0x10000, which is 1 shl 16, following the same index-to-bit rule.
          result0 = result0 and 0x10000.inv()
        }

        17 -> {
          darkAppListPicture = stringAdapter.fromJson(reader)
          if (darkAppListPicture == null) {
            throw Util.unexpectedNull("darkAppListPicture", "darkAppListPicture", reader)
          }
          result0 = result0 and 0x20000.inv()
        }

        18 -> {
          displayEndTime = stringAdapter.fromJson(reader)
          if (displayEndTime == null) {
            throw Util.unexpectedNull("displayEndTime",
                "displayEndTime", reader)
          }
          result0 = result0 and 0x40000.inv()
        }

        19 -> {
          displayForm = stringAdapter.fromJson(reader)
          if (displayForm == null) {
            throw Util.unexpectedNull("displayForm", "displayForm",
                reader)
          }
          result0 = result0 and 0x80000.inv()
        }

        20 -> {
          displayStartTime = stringAdapter.fromJson(reader)
          if (displayStartTime == null) {
            throw Util.unexpectedNull("displayStartTime",
                "displayStartTime", reader)
          }
          result0 = result0 and 0x100000.inv()
        }

        21 -> {
          donationMaxMoney = stringAdapter.fromJson(reader)
          if (donationMaxMoney == null) {
            throw Util.unexpectedNull("donationMaxMoney",
                "donationMaxMoney", reader)
          }
          result0 = result0 and 0x200000.inv()
        }

        22 -> {
          donationRatio = stringAdapter.fromJson(reader)
          if (donationRatio == null) {
            throw Util.unexpectedNull("donationRatio",
                "donationRatio", reader)
          }
          result0 = result0 and 0x400000.inv()
        }

        23 -> {
          // effectiveOdds is one of the two Double properties; its placeholder 0.0 is replaced
          // here only when the name is present and non-null.
          effectiveOdds = doubleAdapter.fromJson(reader)
          if (effectiveOdds == null) {
            throw Util.unexpectedNull("effectiveOdds",
                "effectiveOdds", reader)
          }
          // Index 23 clears 0x800000, which is 1 shl 23. From index 24 on, the same inverted masks
          // are written as negative literals instead of inv() calls.
          result0 = result0 and 0x800000.inv()
        }

        24 -> {
          flowRequirements = stringAdapter.fromJson(reader)
          if (flowRequirements == null) {
            throw Util.unexpectedNull(
                "flowRequirements", "flowRequirements", reader)
          }
          // -0x1000001 is the same value as 0x1000000.inv(), every bit but bit 24, because
          // inverting x gives -x - 1. So this clears flowRequirements's bit, index 24, exactly as
          // the branches above do.
          result0 = result0 and -0x1000001
        }

        25 -> {
          h5RelativeUrl = stringAdapter.fromJson(reader)
          if (h5RelativeUrl == null) {
            throw Util.unexpectedNull("h5RelativeUrl",
                "h5RelativeUrl", reader)
          }
          result0 = result0 and -0x2000001
        }

        26 -> {
          // hkOdds, index 26, clears bit 26: -0x4000001 equals 0x4000000.inv().
          hkOdds = doubleAdapter.fromJson(reader)
          if (hkOdds == null) {
            throw Util.unexpectedNull("hkOdds", "hkOdds", reader)
          }
          result0 = result0 and -0x4000001
        }

        27 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          // id, index 27, clears bit 27 via -0x8000001, the inverse of 0x8000000.
          result0 = result0 and -0x8000001
        }

        28 -> {
          ifOdds = intAdapter.fromJson(reader)
          if (ifOdds == null) {
            throw Util.unexpectedNull("ifOdds", "ifOdds", reader)
          }
          result0 = result0 and -0x10000001
        }

        29 -> {
          isAutomatic = intAdapter.fromJson(reader)
          if (isAutomatic == null) {
            throw Util.unexpectedNull("isAutomatic",
                "isAutomatic", reader)
          }
          result0 = result0 and -0x20000001
        }

        30 -> {
          isDelete = intAdapter.fromJson(reader)
          if (isDelete == null) {
            throw Util.unexpectedNull("isDelete", "isDelete", reader)
          }
          result0 = result0 and -0x40000001
        }

        31 -> {
          isPermanent = intAdapter.fromJson(reader)
          if (isPermanent == null) {
            throw Util.unexpectedNull("isPermanent",
                "isPermanent", reader)
          }
          // Bit 31 is the sign bit, so the value that clears it is the positive 0x7fffffff. After
          // this, result0 can only be 0 if all 32 indexes from 0 to 31 have been read at least
          // once.
          result0 = result0 and 0x7fffffff
        }

        32 -> {
          latest = stringAdapter.fromJson(reader)
          if (latest == null) {
            throw Util.unexpectedNull("latest", "latest", reader)
          }
          // From index 32 on, the bits restart at 0 in result1: latest clears bit 0, and index 32
          // + k clears 1 shl k.
          result1 = result1 and 0x1.inv()
        }

        33 -> {
          levelRequirement = stringAdapter.fromJson(reader)
          if (levelRequirement == null) {
            throw Util.unexpectedNull("levelRequirement",
                "levelRequirement", reader)
          }
          result1 = result1 and 0x2.inv()
        }

        34 -> {
          participation = intAdapter.fromJson(reader)
          if (participation == null) {
            throw Util.unexpectedNull("participation",
                "participation", reader)
          }
          result1 = result1 and 0x4.inv()
        }

        35 -> {
          pcRelativeUrl = stringAdapter.fromJson(reader)
          if (pcRelativeUrl == null) {
            throw Util.unexpectedNull("pcRelativeUrl",
                "pcRelativeUrl", reader)
          }
          result1 = result1 and 0x8.inv()
        }

        36 -> {
          rechargeType = intAdapter.fromJson(reader)
          if (rechargeType == null) {
            throw Util.unexpectedNull("rechargeType",
                "rechargeType", reader)
          }
          result1 = result1 and 0x10.inv()
        }

        37 -> {
          redPointFrequency = intAdapter.fromJson(reader)
          if (redPointFrequency == null) {
            throw Util.unexpectedNull("redPointFrequency", "redPointFrequency", reader)
          }
          result1 = result1 and 0x20.inv()
        }

        38 -> {
          redPointShowStatus = intAdapter.fromJson(reader)
          if (redPointShowStatus == null) {
            throw Util.unexpectedNull("redPointShowStatus", "redPointShowStatus", reader)
          }
          result1 = result1 and 0x40.inv()
        }

        39 -> {
          redPointStatus = intAdapter.fromJson(reader)
          if (redPointStatus == null) {
            throw Util.unexpectedNull("redPointStatus",
                "redPointStatus", reader)
          }
          result1 = result1 and 0x80.inv()
        }

        40 -> {
          redemptionPeriod = intAdapter.fromJson(reader)
          if (redemptionPeriod == null) {
            throw Util.unexpectedNull(
                "redemptionPeriod", "redemptionPeriod", reader)
          }
          // redemptionPeriod, index 40, clears bit 8 of result1 (0x100), that is 40 - 32.
          result1 = result1 and 0x100.inv()
        }

        41 -> {
          sharePicture = stringAdapter.fromJson(reader)
          if (sharePicture == null) {
            throw Util.unexpectedNull("sharePicture", "sharePicture", reader)
          }
          result1 = result1 and 0x200.inv()
        }

        42 -> {
          sharePictureDark = stringAdapter.fromJson(reader)
          if (sharePictureDark == null) {
            throw Util.unexpectedNull("sharePictureDark",
                "sharePictureDark", reader)
          }
          result1 = result1 and 0x400.inv()
        }

        43 -> {
          sort = intAdapter.fromJson(reader)
          if (sort == null) {
            throw Util.unexpectedNull("sort", "sort", reader)
          }
          result1 = result1 and 0x800.inv()
        }

        44 -> {
          specialDiscount = intAdapter.fromJson(reader)
          if (specialDiscount == null) {
            throw Util.unexpectedNull("specialDiscount", "specialDiscount", reader)
          }
          result1 = result1 and 0x1000.inv()
        }

        45 -> {
          status = intAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          result1 = result1 and 0x2000.inv()
        }

        46 -> {
          supportClient = intAdapter.fromJson(reader)
          if (supportClient == null) {
            throw Util.unexpectedNull("supportClient",
                "supportClient", reader)
          }
          result1 = result1 and 0x4000.inv()
        }

        47 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          result1 = result1 and 0x8000.inv()
        }

        48 -> {
          type = intAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          // type, index 48, clears bit 16 of result1 (0x10000), that is 48 - 32.
          result1 = result1 and 0x10000.inv()
        }

        49 -> {
          updatedAt = stringAdapter.fromJson(reader)
          if (updatedAt == null) {
            throw Util.unexpectedNull("updatedAt", "updatedAt",
                reader)
          }
          result1 = result1 and 0x20000.inv()
        }

        50 -> {
          webBackgroundPicture = stringAdapter.fromJson(reader)
          if (webBackgroundPicture == null) {
            throw Util.unexpectedNull("webBackgroundPicture", "webBackgroundPicture", reader)
          }
          result1 = result1 and 0x40000.inv()
        }

        51 -> {
          webDetail = stringAdapter.fromJson(reader)
          if (webDetail == null) {
            throw Util.unexpectedNull("webDetail", "webDetail",
                reader)
          }
          result1 = result1 and 0x80000.inv()
        }

        52 -> {
          webListPicture = stringAdapter.fromJson(reader)
          if (webListPicture == null) {
            throw Util.unexpectedNull("webListPicture",
                "webListPicture", reader)
          }
          result1 = result1 and 0x100000.inv()
        }

        53 -> {
          webMainPicture = stringAdapter.fromJson(reader)
          if (webMainPicture == null) {
            throw Util.unexpectedNull("webMainPicture",
                "webMainPicture", reader)
          }
          result1 = result1 and 0x200000.inv()
        }

        54 -> {
          webTopicLink = stringAdapter.fromJson(reader)
          if (webTopicLink == null) {
            throw Util.unexpectedNull("webTopicLink",
                "webTopicLink", reader)
          }
          result1 = result1 and 0x400000.inv()
        }

        55 -> {
          h5LinkUrl = stringAdapter.fromJson(reader)
          if (h5LinkUrl == null) {
            throw Util.unexpectedNull("h5LinkUrl", "h5LinkUrl",
                reader)
          }
          // h5LinkUrl, index 55, clears bit 23 of result1 (0x800000). That is the highest bit any
          // branch touches, which leaves bits 24 to 31 always set.
          result1 = result1 and 0x800000.inv()
        }
      }
    }
    // Consumes the closing brace. Every name before it has already been read or skipped by the
    // loop, so nothing is left unread inside the object.
    reader.endObject()
    // result1 equals -0x1000000 (0xFF000000) exactly when its low 24 bits are all cleared, since
    // the top 8 never change. Example: an object containing all 56 names gives 0 and -0x1000000
    // and takes this branch. Omitting only title leaves 0x8000 set in result1, making it
    // -0xFF8000, so the masked constructor is used instead. The as casts below cannot fail,
    // because a cleared bit means that local was assigned a checked non-null value.
    if (result0 == 0 && result1 == -0x1000000) {
      // All parameters with defaults are set, invoke the constructor directly
      return DiscountBean(
          activityClass = activityClass as Int,
          activityEndTime = activityEndTime as String,
          activityListPicture = activityListPicture as String,
          activityMoney = activityMoney as String,
          activityStartTime = activityStartTime as String,
          activityTag = activityTag as String,
          activityVenues = activityVenues as String,
          appDetail = appDetail as String,
          appDetailDark = appDetailDark as String,
          appListPicture = appListPicture as String,
          appTagPicture = appTagPicture as String,
          appTopicLink = appTopicLink as String,
          contentDisplayForm = contentDisplayForm as Int,
          contentForm = contentForm as Int,
          countCycle = countCycle as Int,
          createdAt = createdAt as String,
          cycle = cycle as Int,
          darkAppListPicture = darkAppListPicture as String,
          displayEndTime = displayEndTime as String,
          displayForm = displayForm as String,
          displayStartTime = displayStartTime as String,
          donationMaxMoney = donationMaxMoney as String,
          donationRatio = donationRatio as String,
          effectiveOdds = effectiveOdds as Double,
          flowRequirements = flowRequirements as String,
          h5RelativeUrl = h5RelativeUrl as String,
          hkOdds = hkOdds as Double,
          id = id as Int,
          ifOdds = ifOdds as Int,
          isAutomatic = isAutomatic as Int,
          isDelete = isDelete as Int,
          isPermanent = isPermanent as Int,
          latest = latest as String,
          levelRequirement = levelRequirement as String,
          participation = participation as Int,
          pcRelativeUrl = pcRelativeUrl as String,
          rechargeType = rechargeType as Int,
          redPointFrequency = redPointFrequency as Int,
          redPointShowStatus = redPointShowStatus as Int,
          redPointStatus = redPointStatus as Int,
          redemptionPeriod = redemptionPeriod as Int,
          sharePicture = sharePicture as String,
          sharePictureDark = sharePictureDark as String,
          sort = sort as Int,
          specialDiscount = specialDiscount as Int,
          status = status as Int,
          supportClient = supportClient as Int,
          title = title as String,
          type = type as Int,
          updatedAt = updatedAt as String,
          webBackgroundPicture = webBackgroundPicture as String,
          webDetail = webDetail as String,
          webListPicture = webListPicture as String,
          webMainPicture = webMainPicture as String,
          webTopicLink = webTopicLink as String,
          h5LinkUrl = h5LinkUrl as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructor ?:
          DiscountBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
          String::class.java, String::class.java, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      // The constructor comes from the cache or from getDeclaredConstructor with the 56 property
      // types in parameter order, then two int masks, then the marker type. That lookup throws
      // NoSuchMethodException if DiscountBean's parameter list no longer matches. Arguments follow
      // the same order: the 56 locals, result0 and result1 as the masks of properties still
      // missing, then null for the marker. A local that was never read still holds its
      // placeholder, and its set bit makes the constructor supply the default instead.
      return localConstructor.newInstance(
          activityClass,
          activityEndTime,
          activityListPicture,
          activityMoney,
          activityStartTime,
          activityTag,
          activityVenues,
          appDetail,
          appDetailDark,
          appListPicture,
          appTagPicture,
          appTopicLink,
          contentDisplayForm,
          contentForm,
          countCycle,
          createdAt,
          cycle,
          darkAppListPicture,
          displayEndTime,
          displayForm,
          displayStartTime,
          donationMaxMoney,
          donationRatio,
          effectiveOdds,
          flowRequirements,
          h5RelativeUrl,
          hkOdds,
          id,
          ifOdds,
          isAutomatic,
          isDelete,
          isPermanent,
          latest,
          levelRequirement,
          participation,
          pcRelativeUrl,
          rechargeType,
          redPointFrequency,
          redPointShowStatus,
          redPointStatus,
          redemptionPeriod,
          sharePicture,
          sharePictureDark,
          sort,
          specialDiscount,
          status,
          supportClient,
          title,
          type,
          updatedAt,
          webBackgroundPicture,
          webDetail,
          webListPicture,
          webMainPicture,
          webTopicLink,
          h5LinkUrl,
          result0,
          result1,
          null
      )
    }
  }

  /**
   * Writes every property of value_ as one JSON object, including values equal to their defaults.
   * Because all 56 names are written, reading the output back with fromJson clears every bit and
   * takes the direct constructor path.
   */
  public override fun toJson(writer: JsonWriter, value_: DiscountBean?) {
    // This adapter never writes JSON null itself; a null bean fails immediately, before anything
    // is written, leaving null handling to a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the same order as the options table, each through the adapter that
    // fromJson uses for that name. A new property therefore needs a matching name, branch,
    // constructor argument and write here.
    writer.beginObject()
    writer.name("activityClass")
    // The property values are not null-checked here; each is handed straight to the shared adapter
    // for its type.
    intAdapter.toJson(writer, value_.activityClass)
    writer.name("activityEndTime")
    stringAdapter.toJson(writer, value_.activityEndTime)
    writer.name("activityListPicture")
    stringAdapter.toJson(writer, value_.activityListPicture)
    writer.name("activityMoney")
    stringAdapter.toJson(writer, value_.activityMoney)
    writer.name("activityStartTime")
    stringAdapter.toJson(writer, value_.activityStartTime)
    writer.name("activityTag")
    stringAdapter.toJson(writer, value_.activityTag)
    writer.name("activityVenues")
    stringAdapter.toJson(writer, value_.activityVenues)
    writer.name("appDetail")
    stringAdapter.toJson(writer, value_.appDetail)
    writer.name("appDetailDark")
    stringAdapter.toJson(writer, value_.appDetailDark)
    writer.name("appListPicture")
    stringAdapter.toJson(writer, value_.appListPicture)
    writer.name("appTagPicture")
    stringAdapter.toJson(writer, value_.appTagPicture)
    writer.name("appTopicLink")
    stringAdapter.toJson(writer, value_.appTopicLink)
    writer.name("contentDisplayForm")
    intAdapter.toJson(writer, value_.contentDisplayForm)
    writer.name("contentForm")
    intAdapter.toJson(writer, value_.contentForm)
    writer.name("countCycle")
    intAdapter.toJson(writer, value_.countCycle)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("cycle")
    intAdapter.toJson(writer, value_.cycle)
    writer.name("darkAppListPicture")
    stringAdapter.toJson(writer, value_.darkAppListPicture)
    writer.name("displayEndTime")
    stringAdapter.toJson(writer, value_.displayEndTime)
    writer.name("displayForm")
    stringAdapter.toJson(writer, value_.displayForm)
    writer.name("displayStartTime")
    stringAdapter.toJson(writer, value_.displayStartTime)
    writer.name("donationMaxMoney")
    stringAdapter.toJson(writer, value_.donationMaxMoney)
    writer.name("donationRatio")
    stringAdapter.toJson(writer, value_.donationRatio)
    writer.name("effectiveOdds")
    // effectiveOdds and hkOdds are the only properties written through doubleAdapter. Moshi's
    // writer refuses NaN and infinite values unless it is lenient, so such a value makes this call
    // throw.
    doubleAdapter.toJson(writer, value_.effectiveOdds)
    writer.name("flowRequirements")
    stringAdapter.toJson(writer, value_.flowRequirements)
    writer.name("h5RelativeUrl")
    stringAdapter.toJson(writer, value_.h5RelativeUrl)
    writer.name("hkOdds")
    doubleAdapter.toJson(writer, value_.hkOdds)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("ifOdds")
    intAdapter.toJson(writer, value_.ifOdds)
    writer.name("isAutomatic")
    intAdapter.toJson(writer, value_.isAutomatic)
    writer.name("isDelete")
    intAdapter.toJson(writer, value_.isDelete)
    writer.name("isPermanent")
    intAdapter.toJson(writer, value_.isPermanent)
    writer.name("latest")
    stringAdapter.toJson(writer, value_.latest)
    writer.name("levelRequirement")
    stringAdapter.toJson(writer, value_.levelRequirement)
    writer.name("participation")
    intAdapter.toJson(writer, value_.participation)
    writer.name("pcRelativeUrl")
    stringAdapter.toJson(writer, value_.pcRelativeUrl)
    writer.name("rechargeType")
    intAdapter.toJson(writer, value_.rechargeType)
    writer.name("redPointFrequency")
    intAdapter.toJson(writer, value_.redPointFrequency)
    writer.name("redPointShowStatus")
    intAdapter.toJson(writer, value_.redPointShowStatus)
    writer.name("redPointStatus")
    intAdapter.toJson(writer, value_.redPointStatus)
    writer.name("redemptionPeriod")
    intAdapter.toJson(writer, value_.redemptionPeriod)
    writer.name("sharePicture")
    stringAdapter.toJson(writer, value_.sharePicture)
    writer.name("sharePictureDark")
    stringAdapter.toJson(writer, value_.sharePictureDark)
    writer.name("sort")
    intAdapter.toJson(writer, value_.sort)
    writer.name("specialDiscount")
    intAdapter.toJson(writer, value_.specialDiscount)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("supportClient")
    intAdapter.toJson(writer, value_.supportClient)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("webBackgroundPicture")
    stringAdapter.toJson(writer, value_.webBackgroundPicture)
    writer.name("webDetail")
    stringAdapter.toJson(writer, value_.webDetail)
    writer.name("webListPicture")
    stringAdapter.toJson(writer, value_.webListPicture)
    writer.name("webMainPicture")
    stringAdapter.toJson(writer, value_.webMainPicture)
    writer.name("webTopicLink")
    stringAdapter.toJson(writer, value_.webTopicLink)
    writer.name("h5LinkUrl")
    stringAdapter.toJson(writer, value_.h5LinkUrl)
    // Closes the object opened above, keeping the writer's nesting balanced for whatever the
    // caller writes next.
    writer.endObject()
  }
}
