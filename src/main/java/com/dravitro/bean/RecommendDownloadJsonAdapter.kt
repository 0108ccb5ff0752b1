/*
 * Maps RecommendDownload to and from a JSON object with four string keys, all handled by one
 * String adapter. While reading, each key that appears clears one bit in a mask. The mask then
 * chooses between two constructors: the plain one, used only when all four keys were present, and
 * a constructor found by reflection that fills absent fields with their empty-string defaults. The
 * reflective constructor is looked up once and cached. toJson always writes all four keys in
 * option order.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RecommendDownloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendDownload>() {
  /**
   * Positions 0 to 3 line up with the when branches and with mask bits 0x1, 0x2, 0x4 and 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "downloadUrl",
      "downloadText", "desc")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  @Volatile
  private var constructorCache: Constructor<RecommendDownload>? = null

  public override fun fromJson(reader: JsonReader): RecommendDownload {
    var icon: String? = null
    var downloadUrl: String? = null
    var downloadText: String? = null
    var desc: String? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          icon = stringAdapter.fromJson(reader)
          // A key that is present but holds JSON null fails at once; only a missing key falls back
          // to a default.
          if (icon == null) {
            throw Util.unexpectedNull("icon", "icon", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          downloadUrl = stringAdapter.fromJson(reader)
          if (downloadUrl == null) {
            throw Util.unexpectedNull("downloadUrl", "downloadUrl",
                reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          downloadText = stringAdapter.fromJson(reader)
          if (downloadText == null) {
            throw Util.unexpectedNull("downloadText", "downloadText",
                reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          desc = stringAdapter.fromJson(reader)
          if (desc == null) {
            throw Util.unexpectedNull("desc", "desc", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with the four low bits cleared. For example, {"icon":"a","desc":"b"} leaves
    // 0xfffffff6, so downloadUrl and downloadText get "" through the else branch.
    if (mask0 == 0xfffffff0.toInt()) {
      var result = RecommendDownload(
        icon = icon!!,
        downloadUrl = downloadUrl!!,
        downloadText = downloadText!!,
        desc = desc!!
      )
      return result
    } else {
      // Some properties were absent: let the defaults constructor fill them in
      val localConstructor: Constructor<RecommendDownload>? = this.constructorCache
      val constructor: Constructor<RecommendDownload>
      if (localConstructor == null) {
        // This parameter list must match the constructor's four String parameters plus the Int
        // mask and the marker, so any change to the class's properties needs a matching change
        // here.
        constructor =
            RecommendDownload::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorCache = constructor
      } else {
        constructor = localConstructor
      }
      return constructor.newInstance(icon, downloadUrl, downloadText, desc, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: RecommendDownload?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)

    writer.name("downloadUrl")
    stringAdapter.toJson(writer, value.downloadUrl)

    writer.name("downloadText")
    stringAdapter.toJson(writer, value.downloadText)

    writer.name("desc")
    stringAdapter.toJson(writer, value.desc)

    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RecommendDownload").append(')')
  }
}
