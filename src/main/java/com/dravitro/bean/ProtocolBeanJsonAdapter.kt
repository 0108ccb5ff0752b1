/*
 * Reads and writes ProtocolBean as a JSON object with protocol and name keys, passing each value
 * to its own adapter. fromJson records which keys arrived in a bit mask. If both keys arrived it
 * calls the normal constructor; otherwise it calls a defaults-aware constructor that is found once
 * by reflection and then cached, so absent keys get the class defaults.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProtocolBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProtocolBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("protocol", "name")

  private val protocolAdapter: JsonAdapter<VirtualProtocol> =
      moshi.adapter(VirtualProtocol::class.java, emptySet(), "protocol")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * This cache is shared across threads; two threads may both do the reflective lookup, and either
   * result works.
   */
  @Volatile
  private var constructorCache: Constructor<ProtocolBean>? = null

  public override fun fromJson(reader: JsonReader): ProtocolBean {
    var protocol: VirtualProtocol? = null
    var name: String? = null
    reader.beginObject()
    // All bits start set, and each key read clears its own bit (0x1 for protocol, 0x2 for name);
    // bits that stay set mean use the default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          protocol = protocolAdapter.fromJson(reader)
          if (protocol == null) {
            throw Util.unexpectedNull("protocol", "protocol", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared. For example, if only name is present the mask
    // is 0xfffffffd, so the else branch runs and protocol becomes TRC20.
    if (mask0 == 0xfffffffc.toInt()) {
      var result = ProtocolBean(
        protocol = protocol!!,
        name = name!!
      )
      return result
    } else {
      // Some properties were absent: let the defaults constructor fill them in
      val localConstructor: Constructor<ProtocolBean>? = this.constructorCache
      val constructor: Constructor<ProtocolBean>
      if (localConstructor == null) {
        constructor =
            ProtocolBean::class.java.getDeclaredConstructor(VirtualProtocol::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorCache = constructor
      } else {
        constructor = localConstructor
      }
      // The arguments are the raw values, which are null for absent keys, followed by the mask and
      // a null marker; the constructor puts in the default wherever a mask bit is set.
      return constructor.newInstance(protocol, name, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: ProtocolBean?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("protocol")
    protocolAdapter.toJson(writer, value.protocol)

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProtocolBean").append(')')
  }
}
