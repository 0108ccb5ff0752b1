/*
 * Converts RegisterParam to and from JSON. Seven string keys have no default and are required,
 * while kaptchcate and domain may be left out. fromJson fills local variables key by key and
 * clears a mask bit only for the two defaulted keys. After the object closes it calls either the
 * ordinary constructor or a cached reflective constructor that applies the defaults. In both paths
 * a missing required key raises a missing-property error before any object is built. toJson writes
 * all nine keys, including the password fields, in a fixed order.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterParamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegisterParam>() {
  /**
   * The index order must stay in step with the when branches; kaptchcate is index 7 and domain is
   * index 8, and these become mask bits 0x80 and 0x100.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "password",
      "secondPassword", "codeId", "code", "rCode", "iCode", "kaptchcate", "domain")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "kaptchcate")

  @Volatile
  private var constructorCache: Constructor<RegisterParam>? = null

  public override fun fromJson(reader: JsonReader): RegisterParam {
    var name: String? = null
    var password: String? = null
    var secondPassword: String? = null
    var codeId: String? = null
    var code: String? = null
    var rCode: String? = null
    var iCode: String? = null
    // This starts at 0 rather than null, so on the defaults path an absent kaptchcate passes 0.
    // The constructor then replaces it with the declared default, because bit 0x80 stays set.
    var kaptchcate: Int? = 0
    var domain: String? = null
    reader.beginObject()
    // Only bits 0x80 and 0x100 are ever cleared; the seven required keys are tracked by null
    // checks instead.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          // An explicit null is rejected, and a repeated key simply overwrites the earlier value.
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        1 -> {
          password = stringAdapter.fromJson(reader)
          if (password == null) {
            throw Util.unexpectedNull("password", "password", reader)
          }
        }
        2 -> {
          secondPassword = stringAdapter.fromJson(reader)
          if (secondPassword == null) {
            throw Util.unexpectedNull("secondPassword", "secondPassword",
                reader)
          }
        }
        3 -> {
          codeId = stringAdapter.fromJson(reader)
          if (codeId == null) {
            throw Util.unexpectedNull("codeId", "codeId", reader)
          }
        }
        4 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) {
            throw Util.unexpectedNull("code", "code", reader)
          }
        }
        5 -> {
          rCode = stringAdapter.fromJson(reader)
          if (rCode == null) {
            throw Util.unexpectedNull("rCode", "rCode", reader)
          }
        }
        6 -> {
          iCode = stringAdapter.fromJson(reader)
          if (iCode == null) {
            throw Util.unexpectedNull("iCode", "iCode", reader)
          }
        }
        7 -> {
          kaptchcate = intAdapter.fromJson(reader)
          if (kaptchcate == null) {
            throw Util.unexpectedNull("kaptchcate", "kaptchcate",
                reader)
          }
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          domain = stringAdapter.fromJson(reader)
          if (domain == null) {
            throw Util.unexpectedNull("domain", "domain", reader)
          }
          mask0 = mask0 and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe7f is -1 with bits 0x80 and 0x100 cleared, meaning both optional keys were present.
    // If domain is absent the mask is 0xffffff7f, and the else branch lets domain fall back to
    // site.domain.
    if (mask0 == 0xfffffe7f.toInt()) {
      var result = RegisterParam(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        password = password ?: throw Util.missingProperty("password",
            "password", reader),
        secondPassword = secondPassword ?: throw Util.missingProperty("secondPassword",
            "secondPassword", reader),
        codeId = codeId ?: throw Util.missingProperty("codeId", "codeId",
            reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        rCode = rCode ?: throw Util.missingProperty("rCode", "rCode",
            reader),
        iCode = iCode ?: throw Util.missingProperty("iCode", "iCode",
            reader),
        kaptchcate = kaptchcate!!,
        domain = domain!!
      )
      return result
    } else {
      // Some properties were absent: let the defaults constructor fill them in
      val localConstructor: Constructor<RegisterParam>? = this.constructorCache
      val constructor: Constructor<RegisterParam>
      if (localConstructor == null) {
        // The types are the nine parameter types in declaration order, then the Int mask and the
        // marker.
        constructor =
            RegisterParam::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorCache = constructor
      } else {
        constructor = localConstructor
      }
      // Required values are checked again here, because this branch runs whenever an optional key
      // is absent, whatever the state of the required keys. The bits left set for required
      // parameters have no default to apply.
      return constructor.newInstance(name ?: throw Util.missingProperty("name", "name", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          secondPassword
              ?: throw Util.missingProperty("secondPassword", "secondPassword", reader), codeId ?: throw Util.missingProperty("codeId", "codeId", reader), code ?: throw Util.missingProperty("code", "code", reader),
          rCode ?: throw Util.missingProperty("rCode", "rCode", reader), iCode ?: throw Util.missingProperty("iCode", "iCode", reader), kaptchcate, domain, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: RegisterParam?): Unit {
    // A null value is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("password")
    stringAdapter.toJson(writer, value.password)

    writer.name("secondPassword")
    stringAdapter.toJson(writer, value.secondPassword)

    writer.name("codeId")
    stringAdapter.toJson(writer, value.codeId)

    writer.name("code")
    stringAdapter.toJson(writer, value.code)

    writer.name("rCode")
    stringAdapter.toJson(writer, value.rCode)

    writer.name("iCode")
    stringAdapter.toJson(writer, value.iCode)

    writer.name("kaptchcate")
    intAdapter.toJson(writer, value.kaptchcate)

    writer.name("domain")
    stringAdapter.toJson(writer, value.domain)

    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RegisterParam").append(')')
  }
}
