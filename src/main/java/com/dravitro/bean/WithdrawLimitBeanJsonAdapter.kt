/*
 * Moshi adapter for WithdrawLimitBean, where each of the four properties has a default. fromJson
 * clears one mask bit for each known key it reads. If all four keys arrived, it calls the primary
 * constructor; otherwise it calls the default-arguments constructor, found by reflection and
 * cached, which fills in the rest. One String adapter reads and writes all three amount fields.
 */
package com.dravitro.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class WithdrawLimitBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WithdrawLimitBean>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("maxAmount", "minAmount", "surplusAmount", "surplusCount")

  /**
   * This adapter also serves minAmount and surplusAmount, in both fromJson and toJson.
   */
  private val maxAmountAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "maxAmount")

  private val surplusCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "surplusCount")

  @Volatile
  private var constructorRef: Constructor<WithdrawLimitBean>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WithdrawLimitBean").append(')')
   }

  override fun fromJson(reader: JsonReader): WithdrawLimitBean {
    var maxAmount: String? = null
    var minAmount: String? = null
    var surplusAmount: String? = null
    // This starts at 0, not null, but whether its default is applied is still decided by bit 3 of
    // the mask.
    var surplusCount: Int? = 0
    // Bits 0 to 3 stand for maxAmount, minAmount, surplusAmount and surplusCount, in constructor
    // order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            maxAmount = maxAmountAdapter.fromJson(reader) ?: throw unexpectedNull("maxAmount",
                "maxAmount", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            minAmount = maxAmountAdapter.fromJson(reader) ?: throw unexpectedNull("minAmount",
                "minAmount", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            surplusAmount = maxAmountAdapter.fromJson(reader) ?: throw unexpectedNull("surplusAmount",
                "surplusAmount", reader)
            mask0 = mask0 and 0xfffffffb.toInt()    
        }
        3 -> {
            surplusCount = surplusCountAdapter.fromJson(reader) ?: throw unexpectedNull("surplusCount",
                "surplusCount", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff0 means all four bits are cleared. For example, if only maxAmount and
    // surplusCount are read, the mask is 0xfffffff6, so the reflection path gives minAmount and
    // surplusAmount "".
    return if (mask0 == 0xfffffff0.toInt()) {

      WithdrawLimitBean(
          maxAmount = maxAmount as String,
          minAmount = minAmount as String,
          surplusAmount = surplusAmount as String,
          surplusCount = surplusCount as Int
      )
    } else {
      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<WithdrawLimitBean> = this.constructorRef ?:
          WithdrawLimitBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent strings are passed as null and an absent surplusCount as 0, and the set mask bits
      // make the constructor substitute "" or 0.
      localConstructor.newInstance(maxAmount, minAmount, surplusAmount, surplusCount, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: WithdrawLimitBean?) {
    if (value == null) {
      // Null values must be handled by a nullSafe wrapper before they reach this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxAmount")
    maxAmountAdapter.toJson(writer, value.maxAmount)
    writer.name("minAmount")
    maxAmountAdapter.toJson(writer, value.minAmount)
    writer.name("surplusAmount")
    maxAmountAdapter.toJson(writer, value.surplusAmount)
    writer.name("surplusCount")
    surplusCountAdapter.toJson(writer, value.surplusCount)
    writer.endObject()
  }
}
