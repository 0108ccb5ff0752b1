/*
 * Moshi adapter for WelfareCenterResponse, with one field adapter for each property. fromJson
 * collects values into nullable locals and uses a bit mask to note whether "list" was present. It
 * then calls the primary constructor if list was read, or else it calls Kotlin's default-arguments
 * constructor, which it finds by reflection and caches. toJson writes all three names in a fixed
 * order.
 */
package com.dravitro.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class WelfareCenterResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WelfareCenterResponse>() {
  /**
   * Indices 0, 1 and 2 here match the when-branches in fromJson, and selectName returns -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalRecord", "totalBonusAmount",
      "list")

  private val totalRecordAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalRecord")

  private val totalBonusAmountAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "totalBonusAmount")

  private val listAdapter: JsonAdapter<List<WelfareCenterBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,WelfareCenterBean::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<WelfareCenterResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WelfareCenterResponse").append(')')
   }

  override fun fromJson(reader: JsonReader): WelfareCenterResponse {
    var totalRecord: Int? = null
    var totalBonusAmount: Float? = null
    var list: List<WelfareCenterBean>? = null
    // Every bit starts set, and bit 2 stands for the third constructor parameter, list, which is
    // the only one with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but has a JSON null value throws unexpectedNull, which is separate
        // from missingProperty for an absent key.
        0 -> totalRecord = totalRecordAdapter.fromJson(reader) ?: throw unexpectedNull(
            "totalRecord", "totalRecord", reader
        )
        1 -> totalBonusAmount = totalBonusAmountAdapter.fromJson(reader) ?: throw unexpectedNull(
            "totalBonusAmount", "totalBonusAmount", reader
        )
        2 -> {
            list = listAdapter.fromJson(reader) ?: throw unexpectedNull(
                "list", "list", reader
            )
            // For example, -1 becomes 0xfffffffb here, which matches the check after the loop.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // totalRecord and totalBonusAmount have no default, so if either is absent, missingProperty is
    // thrown on both branches.
    return if (mask0 == 0xfffffffb.toInt()) {

      WelfareCenterResponse(
          totalRecord = totalRecord ?: throw missingProperty("totalRecord", "totalRecord", reader),
          totalBonusAmount = totalBonusAmount ?: throw missingProperty("totalBonusAmount",
              "totalBonusAmount", reader),
          list = list as MutableList<WelfareCenterBean>
      )
    } else {
      // The default-arguments constructor takes the three values, the mask and a marker, and a set
      // bit 2 makes it replace the passed null list with mutableListOf().
      @Suppress("UNCHECKED_CAST") 
      val localConstructor: Constructor<WelfareCenterResponse> = this.constructorRef ?:
          WelfareCenterResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(totalRecord ?: throw missingProperty("totalRecord",
          "totalRecord", reader), totalBonusAmount ?: throw missingProperty("totalBonusAmount",
          "totalBonusAmount", reader), list, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: WelfareCenterResponse?) {
    if (value == null) {
      // A top-level null is rejected here; a nullSafe wrapper writes JSON null instead of calling
      // this.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalRecord")
    totalRecordAdapter.toJson(writer, value.totalRecord)
    writer.name("totalBonusAmount")
    totalBonusAmountAdapter.toJson(writer, value.totalBonusAmount)
    writer.name("list")
    listAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
