/*
 * Converts BindPasswordByPhoneParam to and from a JSON object with the keys password, newPassword,
 * surePassword, code, phone and step. fromJson reads the keys in any order into local variables
 * and clears one bit of mask0 for each key it finds. Once the object closes, the mask decides
 * between the plain constructor and a constructor found by reflection, which takes the mask and
 * fills in the parameters that were not set. toJson writes all six keys in a fixed order, and the
 * cached constructor is the only state shared between calls.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BindPasswordByPhoneParamJsonAdapter(moshi: Moshi) : JsonAdapter<BindPasswordByPhoneParam>() {
    /**
     * Filled the first time an input lacks a key and reused after that; Volatile makes the stored
     * constructor visible to other threads, and two threads racing here only repeat the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<BindPasswordByPhoneParam>? = null

    /**
     * The key order fixes the selectName indices 0 to 5, and the branches and mask bits in
     * fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("password", "newPassword", "surePassword",
            "code", "phone", "step")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "password")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "step")

    override fun toString(): String = "GeneratedJsonAdapter(BindPasswordByPhoneParam)"

    override fun fromJson(reader: JsonReader): BindPasswordByPhoneParam {
        var password: String? = null
        var newPassword: String? = null
        var surePassword: String? = null
        var code: String? = null
        var phone: String? = null
        // Starts at 0 rather than null, so the reflective call never passes null for the primitive
        // Int parameter when step is absent; the mask still marks step as unset.
        var step: Int? = 0
        // Bit i stays 1 until the parameter at position i has been read; all 32 bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                    // A repeated key overwrites the earlier value and clears the same bit again,
                    // so the last value wins.
                    mask0 = mask0 and 0x1.inv();
                }
                1 -> {
                    newPassword = stringAdapter.fromJson(reader)
                    if (newPassword == null) {
                        throw Util.unexpectedNull("newPassword", "newPassword", reader)
                    }
                    mask0 = mask0 and 0x2.inv();
                }
                2 -> {
                    surePassword = stringAdapter.fromJson(reader)
                    if (surePassword == null) {
                        throw Util.unexpectedNull("surePassword", "surePassword", reader)
                    }
                    mask0 = mask0 and 0x4.inv();
                }
                3 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    mask0 = mask0 and 0x8.inv();                }
                4 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                    mask0 = mask0 and 0x10.inv();
                }
                5 -> {
                    step = intAdapter.fromJson(reader)
                    if (step == null) {
                        throw Util.unexpectedNull("step", "step", reader)
                    }
                    mask0 = mask0 and 0x20.inv();                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 5 from -1 gives 0xffffffc0, so equality means all six keys
        // appeared. For example, input with only password and phone leaves 0xffffffee, whose low
        // bits 101110 leave newPassword, surePassword, code and step to take their defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BindPasswordByPhoneParam(
                    password as String,
                    newPassword as String,
                    surePassword as String,
                    code as String,
                    phone as String,
                    step!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<BindPasswordByPhoneParam> =
                    this.cachedConstructor ?:
            BindPasswordByPhoneParam::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            // Strings that were never read are passed as null; any position whose mask bit is
            // still 1 is replaced with its default inside the constructor.
            localConstructor.newInstance(
                    password,
                    newPassword,
                    surePassword,
                    code,
                    phone,
                    step,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null is rejected here; callers that need to write null wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: BindPasswordByPhoneParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.name("surePassword")
        stringAdapter.toJson(writer, value_.surePassword)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("step")
        intAdapter.toJson(writer, value_.step)
        writer.endObject()
    }
}
