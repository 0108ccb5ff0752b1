/*
 * Converts AccountBean to and from JSON with Moshi. fromJson collects each known key into a local
 * and tracks in a bit mask which of the eleven constructor strings were present. If all were
 * present it calls the primary constructor directly; otherwise it calls the reflective
 * default-argument constructor, so missing fields take their Kotlin defaults. The isShowFull and
 * fullCard keys are set on the built object's state afterwards. toJson writes the thirteen keys
 * and never the four JSON-ignored fields.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccountBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AccountBean>() {
    /**
     * selectName returns a key's index in this list, and the branches of fromJson match those
     * indexes, so reordering here needs the same change there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "alias",
            "address",
            "huiwangPhone",
            "huiwangPhoneCode",
            "huiwangAccountId",
            "xs",
            "xsS37",
            "xsS38",
            "xsS36",
            "xsS35",
            "isShowFull",
            "fullCard"
        )

    /**
     * One String adapter serves all twelve string keys, including fullCard.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Reads and writes isShowFull as a primitive boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isShowFull"
    )

    /**
     * Caches the reflective constructor after its first lookup; it is volatile so other threads
     * see the stored reference, and concurrent first calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<AccountBean>? = null

    override fun fromJson(reader: JsonReader): AccountBean {
        reader.beginObject()
        // Each local stays null until its key is seen, so null here means the key was absent.
        var id: String? = null
        var alias: String? = null
        var address: String? = null
        var huiwangPhone: String? = null
        var huiwangPhoneCode: String? = null
        var huiwangAccountId: String? = null
        var xs: String? = null
        var xsS37: String? = null
        var xsS38: String? = null
        var xsS36: String? = null
        var xsS35: String? = null
        var isShowFull: Boolean? = null
        var fullCard: String? = null
        // All bits start set, and each of the eleven constructor strings clears its own bit when
        // present (id is bit 0 through xsS35 at bit 10). Example: if only id and xs are present,
        // -1 with bits 0 and 6 cleared gives -66.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws a JsonDataException instead of falling back to
                    // the default; only an absent key gets the default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    alias = stringAdapter.fromJson(reader)
                    if (alias == null) {
                        throw Util.unexpectedNull("alias", "alias", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    address = stringAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    huiwangPhone = stringAdapter.fromJson(reader)
                    if (huiwangPhone == null) {
                        throw Util.unexpectedNull("huiwangPhone", "huiwangPhone", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    huiwangPhoneCode = stringAdapter.fromJson(reader)
                    if (huiwangPhoneCode == null) {
                        throw Util.unexpectedNull(
                            "huiwangPhoneCode",
                            "huiwangPhoneCode",
                            reader
                        )
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    huiwangAccountId = stringAdapter.fromJson(reader)
                    if (huiwangAccountId == null) {
                        throw Util.unexpectedNull(
                            "huiwangAccountId",
                            "huiwangAccountId",
                            reader
                        )
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    xs = stringAdapter.fromJson(reader)
                    if (xs == null) {
                        throw Util.unexpectedNull("xs", "xs", reader)
                    }
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    xsS37 = stringAdapter.fromJson(reader)
                    if (xsS37 == null) {
                        throw Util.unexpectedNull("xsS37", "xsS37", reader)
                    }
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    xsS38 = stringAdapter.fromJson(reader)
                    if (xsS38 == null) {
                        throw Util.unexpectedNull("xsS38", "xsS38", reader)
                    }
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    xsS36 = stringAdapter.fromJson(reader)
                    if (xsS36 == null) {
                        throw Util.unexpectedNull("xsS36", "xsS36", reader)
                    }
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    xsS35 = stringAdapter.fromJson(reader)
                    if (xsS35 == null) {
                        throw Util.unexpectedNull("xsS35", "xsS35", reader)
                    }
                    mask0 = mask0 and 1024.inv()
                }
                // isShowFull and fullCard leave the mask alone because they are not constructor
                // parameters; they are applied after construction.
                11 -> {
                    isShowFull = booleanAdapter.fromJson(reader)
                    if (isShowFull == null) {
                        throw Util.unexpectedNull(
                            "isShowFull",
                            "isShowFull",
                            reader
                        )
                    }
                }
                12 -> {
                    fullCard = stringAdapter.fromJson(reader)
                    if (fullCard == null) {
                        throw Util.unexpectedNull("fullCard", "fullCard", reader)
                    }
                }
            }
        }
        reader.endObject()
        // On either path the init block runs, so the xs read from JSON is overwritten whenever an
        // xsS35 to xsS38 value is non-empty.
        val result: AccountBean
        // -2048 is -1 with bits 0 to 10 cleared, so every constructor string was present and none
        // needs a default.
        if (mask0 == -2048) {
            // The last four arguments repeat the defaults of sub, iconUrl, usdtProtocol and
            // canWithdraw, so they must follow any change to those defaults.
            result = AccountBean(
                id as String,
                alias as String,
                address as String,
                huiwangPhone as String,
                huiwangPhoneCode as String,
                huiwangAccountId as String,
                xs as String,
                xsS37 as String,
                xsS38 as String,
                xsS36 as String,
                xsS35 as String,
            "", "", null,-1)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Thirteen Strings, VirtualProtocol and int match the fifteen declared parameters;
                // the extra int is the mask, and the marker type ends the default-argument
                // constructor's signature.
                val parameterTypes = arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    VirtualProtocol::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )

                @Suppress("UNCHECKED_CAST") val newConstructor =
                    AccountBean::class.java.getDeclaredConstructor(*parameterTypes)
                constructorRef = newConstructor
                localConstructor = newConstructor
            }

            // Slots 11 to 14 hold placeholders for the four ignored fields; their mask bits 11 to
            // 14 are never cleared, so the constructor substitutes the defaults. Absent strings
            // stay null here and are replaced the same way.
            val args = arrayOfNulls<Any>(17)
            args[0] = id
            args[1] = alias
            args[2] = address
            args[3] = huiwangPhone
            args[4] = huiwangPhoneCode
            args[5] = huiwangAccountId
            args[6] = xs
            args[7] = xsS37
            args[8] = xsS38
            args[9] = xsS36
            args[10] = xsS35
            args[11] = null
            args[12] = null
            args[13] = null
            args[14] = 0
            args[15] = mask0
            args[16] = null
            val instance = localConstructor.newInstance(*args)

            result = instance
        }
        // Absent keys keep the state's current value, which is false and empty for a fresh object;
        // setting through isShowFull updates the showFull state.
        result.isShowFull = isShowFull ?: result.isShowFull
        result.fullCard.value = fullCard ?: result.fullCard.value
        return result
    }

    /**
     * A null value throws; otherwise the thirteen keys are written in a fixed order, with
     * isShowFull and fullCard taken from their state holders.
     */
    override fun toJson(writer: JsonWriter, value_: AccountBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("alias")
            stringAdapter.toJson(writer, value_.alias)
            writer.name("address")
            stringAdapter.toJson(writer, value_.address)
            writer.name("huiwangPhone")
            stringAdapter.toJson(writer, value_.huiwangPhone)
            writer.name("huiwangPhoneCode")
            stringAdapter.toJson(writer, value_.huiwangPhoneCode)
            writer.name("huiwangAccountId")
            stringAdapter.toJson(writer, value_.huiwangAccountId)
            writer.name("xs")
            // Writes xs as stored, which after construction may already hold an xsS35 to xsS38
            // value.
            stringAdapter.toJson(writer, value_.xs)
            writer.name("xsS37")
            stringAdapter.toJson(writer, value_.xsS37)
            writer.name("xsS38")
            stringAdapter.toJson(writer, value_.xsS38)
            writer.name("xsS36")
            stringAdapter.toJson(writer, value_.xsS36)
            writer.name("xsS35")
            stringAdapter.toJson(writer, value_.xsS35)
            writer.name("isShowFull")
            booleanAdapter.toJson(writer, value_.isShowFull)
            writer.name("fullCard")
            stringAdapter.toJson(writer, value_.fullCard.value)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AccountBean)"
    }

}
