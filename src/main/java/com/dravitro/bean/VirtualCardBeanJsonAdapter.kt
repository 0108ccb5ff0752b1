/*
 * Converts VirtualCardBean objects to and from twelve-key JSON objects. It uses one String adapter
 * shared by eight keys, one Int adapter shared by three, and an enum adapter for protocol.
 * fromJson reads keys in any order and clears one mask bit per key. It then builds the bean
 * directly when all twelve arrived, or otherwise through a cached reflective constructor that
 * fills in Kotlin defaults for keys whose bit is still set. A JSON null for any key throws rather
 * than taking a default, and toJson writes all twelve keys in a fixed order.
 */
package com.dravitro.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VirtualCardBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VirtualCardBean>() {
    /**
     * Each key's index here is the selectName result, the when branch and the bit position:
     * "address" at index 0 uses bit 1 and "isCanWithdraw" at index 11 uses bit 0x800. Reordering
     * this list therefore means renumbering every branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "alias", "createdAt", "currency",
        "id", "isDelete", "memberId", "memberName",
        "protocol", "updatedAt", "xsS10", "isCanWithdraw"
    )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * Shared by isDelete, memberId and isCanWithdraw.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "isDelete")

    /**
     * Fetched from the Moshi instance, so any adapter registered there for VirtualProtocol decides
     * how protocol is read and written.
     */
    private val protocolAdapter: JsonAdapter<VirtualProtocol> =
        moshi.adapter(VirtualProtocol::class.java, emptySet(), "protocol")

    // Synthetic constructor that applies the Kotlin defaults of absent properties
    @Volatile
    private var constructorRef: Constructor<VirtualCardBean>? = null

    override fun fromJson(reader: JsonReader): VirtualCardBean {
        // Object locals stay null and Int locals stay 0 until their key is read. Those values
        // reach the bean only through the defaults constructor, which replaces them with property
        // defaults.
        var address: String? = null
        var alias: String? = null
        var createdAt: String? = null
        var currency: String? = null
        var id: String? = null
        var isDelete: Int = 0
        var memberId: Int = 0
        var memberName: String? = null
        var protocol: VirtualProtocol? = null
        var updatedAt: String? = null
        var xsS10: String? = null
        var isCanWithdraw: Int = 0
        // A bit still set marks a property missing from the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    address = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address", "address", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    alias = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("alias", "alias", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    isDelete = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDelete", "isDelete", reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    memberId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("memberId", "memberId", reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    memberName = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("memberName", "memberName", reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    protocol = protocolAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("protocol", "protocol", reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    xsS10 = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("xsS10", "xsS10", reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    isCanWithdraw = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCanWithdraw", "isCanWithdraw", reader)
                    mask = mask and 0x800.inv()
                }
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are consumed and ignored
                    // without touching the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4096 is -1 with its low twelve bits (0xFFF) cleared, so this holds only when every key
        // was read. If only "alias" is missing, bit 2 stays set and the mask is -4094.
        if (mask == -4096) {
            // Each cast succeeds here because a variable's bit is cleared only after a non-null
            // value was stored in it.
            return VirtualCardBean(
                address = address as String,
                alias = alias as String,
                createdAt = createdAt as String,
                currency = currency as String,
                id = id as String,
                isDelete = isDelete,
                memberId = memberId,
                memberName = memberName as String,
                protocol = protocol as VirtualProtocol,
                updatedAt = updatedAt as String,
                xsS10 = xsS10 as String,
                isCanWithdraw = isCanWithdraw
            )
        } else {
            // Kotlin's defaults constructor takes the twelve property types in declaration order,
            // one Int mask (enough for up to 32 parameters) and the marker. This list must change
            // with VirtualCardBean's properties, or the lookup throws NoSuchMethodException. The
            // result is cached in the volatile field, so reflection normally runs once.
            val localConstructor: Constructor<VirtualCardBean> = constructorRef
                ?: VirtualCardBean::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    String::class.java,
                    VirtualProtocol::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                address, alias, createdAt, currency, id, isDelete, memberId,
                memberName, protocol, updatedAt, xsS10, isCanWithdraw, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VirtualCardBean?) {
        // Wrapping this adapter with nullSafe makes a null value write as JSON null instead of
        // throwing.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including ones still equal to their defaults.
        writer.beginObject()
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)

        writer.name("alias")
        nullableStringAdapter.toJson(writer, value.alias)

        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("currency")

        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("id")

        nullableStringAdapter.toJson(writer, value.id)
        writer.name("isDelete")

        intAdapter.toJson(writer, value.isDelete)
        writer.name("memberId")

        intAdapter.toJson(writer, value.memberId)
        writer.name("memberName")

        nullableStringAdapter.toJson(writer, value.memberName)
        writer.name("protocol")

        protocolAdapter.toJson(writer, value.protocol)
        writer.name("updatedAt")

        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("xsS10")

        nullableStringAdapter.toJson(writer, value.xsS10)
        writer.name("isCanWithdraw")

        intAdapter.toJson(writer, value.isCanWithdraw)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VirtualCardBean)"
}
