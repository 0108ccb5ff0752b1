/*
 * Converts between JSON objects and EGameBean with Moshi, reading and writing ten integer and
 * eleven string properties under fixed keys. fromJson matches each key against the options table,
 * decodes its value with one of two shared delegate adapters, and clears that key's bit in a
 * running mask. After the object closes, the mask picks the path: a direct constructor call when
 * all 21 keys were seen, or else a reflective call to Kotlin's default-argument constructor, whose
 * Constructor object is cached on the adapter after its first lookup. toJson writes every property
 * back in the same key order.
 */
package com.dravitro.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Takes its two delegate adapters from the given Moshi at construction; apart from the lazily
 * cached constructor, it holds no state that changes between calls.
 */
class EGameBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EGameBean>() {
    /**
     * A key's position here is the index selectName returns and the when branches in fromJson
     * handle, and it is also the bit that index clears (id is 0 and bit 0x1, tagName is 20 and bit
     * 0x100000), so inserting or reordering names means renumbering both the branches and the bit
     * constants.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "venueId",
            "sysStatus",
            "interest",
            "sort",
            "isUnknowEnd",
            "isCollect",
            "isDisplay",
            "adminStatus",
            "timeDisplayed",
            "enName",
            "zhName",
            "code",
            "venueType",
            "displayType",
            "h5Url",
            "startAt",
            "endAt",
            "remark",
            "venueCateName",
            "tagName",
        )

    /**
     * One Int adapter serves all ten integer properties; the "id" argument only labels errors
     * Moshi raises while looking the adapter up.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    /**
     * Shared by all eleven string properties, enName through tagName, for both reading and
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "enName",
        )

    @Volatile
    private var constructorCache: Constructor<EGameBean>? = null

    /**
     * Keys may arrive in any order and unknown keys are ignored, but any known key holding JSON
     * null throws at once through Util.unexpectedNull. A repeated key is decoded again and its
     * last value wins, since clearing a bit twice changes nothing.
     */
    override fun fromJson(reader: JsonReader): EGameBean {
        // 存储每个字段的值
        var id: Int? = 0
        // Integer slots start at 0 rather than null because the reflective call below must pass a
        // non-null value to every primitive int parameter; it is the mask, not this 0, that tells
        // the constructor which arguments count as omitted.
        var venueId: Int? = 0
        var sysStatus: Int? = 0
        var interest: Int? = 0
        var sort: Int? = 0
        var isUnknowEnd: Int? = 0
        var isCollect: Int? = 0
        var isDisplay: Int? = 0
        var adminStatus: Int? = 0
        var timeDisplayed: Int? = 0
        // String slots stay null until read; a null can only reach the constructor on the
        // reflective path, where that key's mask bit is still set.
        var enName: String? = null
        var zhName: String? = null
        var code: String? = null
        var venueType: String? = null
        var displayType: String? = null
        var h5Url: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var remark: String? = null
        var venueCateName: String? = null
        var tagName: String? = null
        // All 32 bits start set, and each property read clears its own bit, so after the loop any
        // set bit among the low 21 marks a key that never appeared.
        var mask0 = -1 // 位掩码：每位代表一个非空字段是否已设置
        // 开始读取 JSON 对象
        reader.beginObject()
        while (reader.hasNext()) {
            // 根据字段名称选择合适的分支逻辑
            when (reader.selectName(options)) {
                -1 -> {
                    // 未知名称，跳过值
                    reader.skipName()
                    // skipName is needed first because selectName leaves an unmatched name
                    // unconsumed; skipValue then discards the whole value, including nested arrays
                    // and objects.
                    reader.skipValue()
                }
                0 -> {
                    // 整数类型
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // An explicit JSON null never reaches this line because the elvis throw runs
                    // first, so a cleared bit always means a non-null value was stored.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    venueId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("venueId", "venueId", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    sysStatus =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sysStatus", "sysStatus", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    interest =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interest", "interest", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    isUnknowEnd =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUnknowEnd", "isUnknowEnd", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    isCollect =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCollect", "isCollect", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    isDisplay =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDisplay", "isDisplay", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    adminStatus =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adminStatus", "adminStatus", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    timeDisplayed =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timeDisplayed", "timeDisplayed", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    enName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enName", "enName", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    zhName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zhName", "zhName", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    venueType =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("venueType", "venueType", reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    displayType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("displayType", "displayType", reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    h5Url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("h5Url", "h5Url", reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    startAt =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt", "startAt", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "endAt", reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark", reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    venueCateName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("venueCateName", "venueCateName", reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    tagName =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagName", "tagName", reader)
                    // Bit 20 is the highest one used, so a complete object clears bits 0 to 20 and
                    // leaves ~0x1FFFFF, which is the 0xffe00000 tested below.
                    mask0 = mask0 and 0x00100000.inv()
                }
            }
        }
        // 结束 JSON 对象读取
        reader.endObject()
        // 检查是否已经全部字段都赋值
        if (mask0 == 0xffe00000.toInt()) { // 所有字段都已赋值
            // On this fast path every !! and cast succeeds, because each cleared bit guarantees
            // that its slot got a non-null value.
            return EGameBean(
                id = id!!,
                venueId = venueId!!,
                sysStatus = sysStatus!!,
                interest = interest!!,
                sort = sort!!,
                isUnknowEnd = isUnknowEnd!!,
                isCollect = isCollect!!,
                isDisplay = isDisplay!!,
                adminStatus = adminStatus!!,
                timeDisplayed = timeDisplayed!!,
                enName = enName as String,
                zhName = zhName as String,
                code = code as String,
                venueType = venueType as String,
                displayType = displayType as String,
                h5Url = h5Url as String,
                startAt = startAt as String,
                endAt = endAt as String,
                remark = remark as String,
                venueCateName = venueCateName as String,
                tagName = tagName as String,
            )
        }
        // 获取构造函数并生成实例
        @Suppress("UNCHECKED_CAST")
        val localConstructor =
            this.constructorCache ?: EGameBean::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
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
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
        // Reached when at least one key was missing. For example, if every key but tagName is
        // present, mask0 is 0xFFE00000 | 0x00100000 = 0xFFF00000, and bit 20 tells Kotlin's
        // default-argument constructor to treat tagName as omitted. The trailing null fills the
        // DefaultConstructorMarker slot, and the lookup above throws NoSuchMethodException if
        // EGameBean declares no such constructor.
        val newInstance = localConstructor.newInstance(
            id,
            venueId,
            sysStatus,
            interest,
            sort,
            isUnknowEnd,
            isCollect,
            isDisplay,
            adminStatus,
            timeDisplayed,
            enName,
            zhName,
            code,
            venueType,
            displayType,
            h5Url,
            startAt,
            endAt,
            remark,
            venueCateName,
            tagName,
            mask0,
            null,
        )
        return newInstance
    }

    @Suppress("NullabilityAnnotationMismatch")
    override fun toJson(
        writer: JsonWriter,
        value_: EGameBean?,
    ) {
        // A null bean is rejected rather than written as JSON null; wrapping the adapter with
        // Moshi's nullSafe() handles nulls before this method runs.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All 21 keys are written unconditionally, in options order, so the output always contains
        // every key.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("venueId")
        this.intAdapter.toJson(writer, value_.venueId)
        writer.name("sysStatus")
        this.intAdapter.toJson(writer, value_.sysStatus)
        writer.name("interest")
        this.intAdapter.toJson(writer, value_.interest)
        writer.name("sort")
        this.intAdapter.toJson(writer, value_.sort)
        writer.name("isUnknowEnd")
        this.intAdapter.toJson(writer, value_.isUnknowEnd)
        writer.name("isCollect")
        this.intAdapter.toJson(writer, value_.isCollect)
        writer.name("isDisplay")
        this.intAdapter.toJson(writer, value_.isDisplay)
        writer.name("adminStatus")
        this.intAdapter.toJson(writer, value_.adminStatus)
        writer.name("timeDisplayed")
        this.intAdapter.toJson(writer, value_.timeDisplayed)
        writer.name("enName")
        this.stringAdapter.toJson(writer, value_.enName)
        writer.name("zhName")
        this.stringAdapter.toJson(writer, value_.zhName)
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("venueType")
        this.stringAdapter.toJson(writer, value_.venueType)
        writer.name("displayType")
        this.stringAdapter.toJson(writer, value_.displayType)
        writer.name("h5Url")
        this.stringAdapter.toJson(writer, value_.h5Url)
        writer.name("startAt")
        this.stringAdapter.toJson(writer, value_.startAt)
        writer.name("endAt")
        this.stringAdapter.toJson(writer, value_.endAt)
        writer.name("remark")
        this.stringAdapter.toJson(writer, value_.remark)
        writer.name("venueCateName")
        this.stringAdapter.toJson(writer, value_.venueCateName)
        writer.name("tagName")
        this.stringAdapter.toJson(writer, value_.tagName)
        writer.endObject()
    }

    override fun toString(): String {
        // 31 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 9 for
        // "EGameBean" and 1 for ")".
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("EGameBean")
            append(')')
        }
    }
}
