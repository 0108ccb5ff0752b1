/*
 * Moshi adapter for WithdraResultBean. None of its properties has a default, so billNo, siteId and
 * usdt must each appear with a non-null value or fromJson throws. Because no defaults exist, it
 * needs no mask or reflection. Unknown keys are skipped, and toJson writes the three fields in
 * order.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class WithdraResultBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WithdraResultBean>() {
  /**
   * The indices 0 to 2 map to billNo, siteId and usdt in the when-branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billNo", "siteId", "usdt")

  private val billNoAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "billNo")

  private val siteIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "siteId")

  /**
   * The Any values come from Moshi's Object handling: numbers as Double, objects as Map, arrays as
   * List and strings as String.
   */
  private val usdtAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java,String::class.java,Any::class.java),
      emptySet(), "usdt")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WithdraResultBean").append(')')
   }

  override fun fromJson(reader: JsonReader): WithdraResultBean {
    var billNo: String? = null
    var siteId: Int? = null
    var usdt: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> billNo = billNoAdapter.fromJson(reader) ?: throw unexpectedNull("billNo", "billNo",
            reader)
        1 -> siteId = siteIdAdapter.fromJson(reader) ?: throw unexpectedNull("siteId", "siteId",
            reader)
        // A JSON null for usdt fails here, while an absent usdt key fails later with
        // missingProperty.
        2 -> usdt = usdtAdapter.fromJson(reader) ?: throw unexpectedNull("usdt", "usdt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throws on the first absent key, in this order, so a payload missing both billNo
    // and siteId reports billNo.
    return WithdraResultBean(
        billNo = billNo ?: throw missingProperty("billNo", "billNo", reader),
        siteId = siteId ?: throw missingProperty("siteId", "siteId", reader),
        usdt = usdt ?: throw missingProperty("usdt", "usdt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WithdraResultBean?) {
    if (value == null) {
      // Null values must be handled by a nullSafe wrapper before they reach this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billNo")
    billNoAdapter.toJson(writer, value.billNo)
    writer.name("siteId")
    siteIdAdapter.toJson(writer, value.siteId)
    writer.name("usdt")
    usdtAdapter.toJson(writer, value.usdt)
    writer.endObject()
  }
}
