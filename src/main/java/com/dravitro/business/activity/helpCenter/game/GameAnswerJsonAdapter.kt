/*
 * Converts GameAnswer to and from JSON objects with the fields "title" and "items", where items is
 * read recursively through Moshi as a list of further GameAnswer nodes. fromJson walks the object
 * once and tracks in a bit mask which fields appeared. It then picks either the plain constructor
 * or Kotlin's default-argument constructor, which is found by reflection and kept in
 * constructorCache. toJson always writes both names in a fixed order.
 */
package com.dravitro.business.activity.helpCenter.game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameAnswerJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<GameAnswer>() {
    /**
     * The order here is what selectName returns: 0 for title, 1 for items, and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "items")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    private val nullableMutableListOfGameAnswerAdapter:
            JsonAdapter<List<GameAnswer>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                GameAnswer::class.java
            ),
            setOf<Annotation>(),
            "items"
        )

    /**
     * The capacity of 32 is exactly the length of "GeneratedJsonAdapter(GameAnswer)".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("GameAnswer").append(')')
    }

    /**
     * Filled on the first parse that lacks a field and reused by later calls, so the reflective
     * lookup is usually done once.
     */
    @Volatile
    var constructorCache: Constructor<GameAnswer>? = null
    // 需要从json字符串解析指定属性时
    override fun fromJson(reader: JsonReader): GameAnswer {
        var title: String? = null
        var items: List<GameAnswer>? = null
        // Each property read clears its bit; when all are cleared the primary constructor is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) { //遍历结构
            when (reader.selectName(options)) { //根据options的值来解析
                0 -> {
                    // A title that is present but null is rejected with a JsonDataException, while
                    // a missing title falls back to the default empty string.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    items = nullableMutableListOfGameAnswerAdapter.fromJson(reader)
                    // items may be null, yet its bit is still cleared because the name appeared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // 字段名称解析异常，需要跳过，原因可能在目标实体类没有这个字段
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both fields are seen, -1 with bits 0 and 1 cleared gives 0xfffffffc and the direct
        // constructor runs. With only title, mask0 is 0xfffffffe, bit 1 stays set, and the
        // reflective path lets items take its default null.
        return if (mask0 == 0xfffffffc.toInt()) {
            GameAnswer(title = title as String, items = items,)
        } else {
            @Suppress("LocalVariableName")
            val localConstructor: Constructor<GameAnswer> =
                this.constructorCache
                    ?: GameAnswer::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorCache = it }
            // The mask tells the synthetic constructor which parameters to replace with their
            // defaults, and the final null fills the marker parameter.
            localConstructor.newInstance(title, items, mask0, null)
        }
    }

    // 写值为GameAnswer的时候
    override fun toJson(writer: JsonWriter, value_: GameAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("items")
        nullableMutableListOfGameAnswerAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
