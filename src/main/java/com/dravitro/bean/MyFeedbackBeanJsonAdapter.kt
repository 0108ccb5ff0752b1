/*
 * Moshi adapter that turns a JSON object into MyFeedbackBean and back, covering fifteen keys: five
 * Int and ten String. fromJson matches each key by its index in options, decodes it with the
 * shared Int or String adapter and records it in a bitmask. After endObject it calls the public
 * constructor if all fifteen keys appeared. Otherwise it uses a cached reflected default-argument
 * constructor, so MyFeedbackBean applies its own defaults for the keys that were missing. toJson
 * writes the same fifteen keys, and haveRead is neither read nor written but recomputed by the
 * constructor from isRead and isReply.
 */
package com.dravitro.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyFeedbackBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MyFeedbackBean>() {
    /**
     * Index i in this list is the selectName result handled by branch i and the mask bit i cleared
     * there, so the list order, the branches and the bit constants must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isRead", "isReply", "id",
        "category", "iconUrl", "title", "description", "content", "createdAt", "picUrls", "picUrl1",
        "picUrl2", "picUrl3", "feedbackContent", "status")

    /**
     * Shared by all five Int properties: isRead, isReply, id, category and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "isRead")

    /**
     * Shared by all ten String properties; a JSON null it yields is turned into an error in each
     * branch below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "iconUrl")

    @Volatile
    private var constructorCache: Constructor<MyFeedbackBean>? = null

    override fun fromJson(reader: JsonReader): MyFeedbackBean {
        // Starts with every bit set; a bit still set after the loop means that key never appeared.
        var mask0 = -1
        var isRead: Int? = 0
        var isReply: Int? = 0
        var id: Int? = 0
        var category: Int? = 0
        // String locals start as null. An absent key keeps null, and that null is passed only into
        // a slot whose mask bit is still set, so the class default "" is used there instead.
        var iconUrl: String? = null
        var title: String? = null
        var description: String? = null
        var content: String? = null
        var createdAt: String? = null
        var picUrls: String? = null
        var picUrl1: String? = null
        var picUrl2: String? = null
        var picUrl3: String? = null
        var feedbackContent: String? = null
        var status: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their whole values are skipped, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null isRead aborts the whole read with a data exception naming
                    // the key; the primitive Int adapter also rejects fractional numbers.
                    isRead = this.intAdapter.fromJson(reader) ?: throw Util.
                    unexpectedNull("isRead", "isRead", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    isReply = this.intAdapter.fromJson(reader) ?: throw Util.
                    unexpectedNull("isReply", "isReply", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    id = this.intAdapter.fromJson(reader) ?: throw Util.
                    unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    category = this.intAdapter.fromJson(reader) ?: throw Util.
                    unexpectedNull("category", "category", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    // The bit cleared here is 1 shl 4 = 0x10, matching option index 4.
                    iconUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iconUrl", "iconUrl", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title"
                        , "title", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description"
                        , "description", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    content = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content"
                        , "content", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    createdAt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt"
                        , "createdAt", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    picUrls = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picUrls"
                        , "picUrls", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    picUrl1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picUrl1"
                        , "picUrl1", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    picUrl2 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picUrl2"
                        , "picUrl2", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    picUrl3 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picUrl3"
                        , "picUrl3", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    feedbackContent = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedbackContent"
                        , "feedbackContent", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    status = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status"
                        , "status", reader)
                    // Clears bit 14, the last field; with bits 0 to 14 all cleared the mask equals
                    // 0xffff8000.
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // -0x8000 equals 0xffff8000, so every key arrived, every String local is non-null and the
        // casts below cannot fail. Example: a payload missing only picUrl3 leaves bit 12 set,
        // mask0 = -0x8000 or 0x1000 = -0x7000, and takes the else branch.
        if (mask0 == -0x8000) {
            return MyFeedbackBean(isRead!!, isReply!!, id!!, category!!,
                iconUrl as String, title as String, description as String, content as String,
                createdAt as String, picUrls as String, picUrl1 as String, picUrl2 as String,
                picUrl3 as String, feedbackContent as String, status!!)
        } else {
            val localConstructor = this.constructorCache
            // The signature mirrors the synthetic default-argument constructor: fifteen parameters
            // in declaration order, then the Int mask and DefaultConstructorMarker. It must match
            // MyFeedbackBean's constructor, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val constructor2: Constructor<MyFeedbackBean> = localConstructor ?: MyFeedbackBean::
            class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::
            class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java
                , String::class.java, String::class.java, String::class.java, String::class.java
                , String::class.java, String::class.java, Int::class.javaPrimitiveType, Int
                        ::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorCache = it
            }
            // mask0 is passed unchanged, so the synthetic constructor substitutes 0 or "" for each
            // parameter whose bit is still set; the final null fills the marker argument.
            return constructor2.newInstance(
                isRead,
                isReply,
                id,
                category,
                iconUrl,
                title,
                description,
                content,
                createdAt,
                picUrls,
                picUrl1,
                picUrl2,
                picUrl3,
                feedbackContent,
                status,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MyFeedbackBean?) {
        // A null bean is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // All fifteen keys are written unconditionally, so this output read back by fromJson
            // always takes the direct-constructor branch.
            writer.beginObject()
            writer.name("isRead")
            this.intAdapter.toJson(writer, value.isRead)
            writer.name("isReply")
            this.intAdapter.toJson(writer, value.isReply)
            writer.name("id")
            this.intAdapter.toJson(writer, value.id)
            writer.name("category")
            this.intAdapter.toJson(writer, value.category)
            writer.name("iconUrl")
            this.stringAdapter.toJson(writer, value.iconUrl)
            writer.name("title")
            this.stringAdapter.toJson(writer, value.title)
            writer.name("description")
            this.stringAdapter.toJson(writer, value.description)
            writer.name("content")
            this.stringAdapter.toJson(writer, value.content)
            writer.name("createdAt")
            this.stringAdapter.toJson(writer, value.createdAt)
            writer.name("picUrls")
            this.stringAdapter.toJson(writer, value.picUrls)
            writer.name("picUrl1")
            this.stringAdapter.toJson(writer, value.picUrl1)
            writer.name("picUrl2")
            this.stringAdapter.toJson(writer, value.picUrl2)
            writer.name("picUrl3")
            this.stringAdapter.toJson(writer, value.picUrl3)
            writer.name("feedbackContent")
            this.stringAdapter.toJson(writer, value.feedbackContent)
            writer.name("status")
            this.intAdapter.toJson(writer, value.status)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyFeedbackBean)"
}
