/*
 * Converts PrizeType values to and from JSON objects with five numeric fields: four are read
 * through one shared Float adapter and prizeTypeId through an Int adapter. fromJson matches each
 * key against the options table and keeps the last value seen for each key. It builds the object
 * only after the closing brace, so every field is required and none may be null. toJson writes all
 * five keys in a fixed order.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PrizeTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PrizeType>() {
  /**
   * The index order here is what selectName returns, and it must match the when branches in
   * fromJson: 0 is depositAmount and 4 is prizeTypeId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("depositAmount", "bonusAmount",
      "flowTimes", "bonusRatio", "prizeTypeId")

  /**
   * One Float adapter serves all four float fields.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "depositAmount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "prizeTypeId")

  public override fun fromJson(reader: JsonReader): PrizeType {
    var depositAmount: Float? = null
    var bonusAmount: Float? = null
    var flowTimes: Float? = null
    var bonusRatio: Float? = null
    var prizeTypeId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options return -1; both the name and its value are consumed so the reader
          // stays positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          depositAmount = floatAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, which is different from an absent key; absent
          // keys are caught after the loop.
          if (depositAmount == null) {
            throw Util.unexpectedNull("depositAmount", "depositAmount", reader)
          }
        }
        1 -> {
          bonusAmount = floatAdapter.fromJson(reader)
          if (bonusAmount == null) {
            throw Util.unexpectedNull("bonusAmount", "bonusAmount", reader)
          }
        }
        2 -> {
          flowTimes = floatAdapter.fromJson(reader)
          if (flowTimes == null) {
            throw Util.unexpectedNull("flowTimes", "flowTimes", reader)
          }
        }
        3 -> {
          bonusRatio = floatAdapter.fromJson(reader)
          if (bonusRatio == null) {
            throw Util.unexpectedNull("bonusRatio", "bonusRatio", reader)
          }
        }
        4 -> {
          prizeTypeId = intAdapter.fromJson(reader)
          if (prizeTypeId == null) {
            throw Util.unexpectedNull("prizeTypeId", "prizeTypeId", reader)
          }
        }
      }
    }
    reader.endObject()
    // Each elvis throws a missing-property error if its key never appeared. For example,
    // {"depositAmount":1,"bonusAmount":2} fails on flowTimes, the first absent field checked.
    var result = PrizeType(
      depositAmount = depositAmount ?: throw Util.missingProperty("depositAmount",
          "depositAmount", reader),
      bonusAmount = bonusAmount ?: throw Util.missingProperty("bonusAmount",
          "bonusAmount", reader),
      flowTimes = flowTimes ?: throw Util.missingProperty("flowTimes",
          "flowTimes", reader),
      bonusRatio = bonusRatio ?: throw Util.missingProperty("bonusRatio",
          "bonusRatio", reader),
      prizeTypeId = prizeTypeId ?: throw Util.missingProperty("prizeTypeId",
          "prizeTypeId", reader)
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: PrizeType?): Unit {
    // A null value is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("depositAmount")
    floatAdapter.toJson(writer, value.depositAmount)

    writer.name("bonusAmount")
    floatAdapter.toJson(writer, value.bonusAmount)

    writer.name("flowTimes")
    floatAdapter.toJson(writer, value.flowTimes)

    writer.name("bonusRatio")
    floatAdapter.toJson(writer, value.bonusRatio)

    writer.name("prizeTypeId")
    intAdapter.toJson(writer, value.prizeTypeId)

    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PrizeType").append(')')
  }
}
