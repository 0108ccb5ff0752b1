/*
 * Converts Image to and from a JSON object through Moshi, with an int id and three string fields.
 * id is required and has no mask bit. Each of the three defaulted strings clears one bit in the
 * mask when it is read. An explicit JSON null in any of the four fields raises an error at once.
 * After the object ends, a full set of strings goes to the plain constructor; otherwise a cached
 * reflective default-arguments constructor receives the mask, and both paths still demand id.
 */
package com.dravitro.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "taskImgH5", "taskImgH5Text", "taskImgWeb")

    /**
     * Asks for the primitive int type so the adapter matches a non-null Int property.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "taskImgH5")

    /**
     * Caches the reflective constructor lookup; a race between threads only repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Image>? = null

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()
        var id: Int? = null
        var taskImgH5: String? = null
        var taskImgH5Text: String? = null
        var taskImgWeb: String? = null
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id tracks its presence only through its nullable local, so bit 0 of the mask is
                // never cleared.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    // A JSON null here is an error rather than a fallback to the default.
                    taskImgH5 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taskImgH5", "taskImgH5", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    taskImgH5Text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taskImgH5Text", "taskImgH5Text", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    taskImgWeb = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taskImgWeb", "taskImgWeb", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2, 4 and 8 cleared is -15, so -15 means all three strings were present.
        return if (mask == -15) {
            Image(
                id ?: throw Util.missingProperty("id", "id", reader),
                taskImgH5 as String,
                taskImgH5Text as String,
                taskImgWeb as String
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<Image> = constructorRef ?: Image::class.java.getDeclaredConstructor(
                Integer.TYPE,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // For example, {"id":5,"taskImgWeb":"x"} ends with mask -9, so bits 2 and 4 stay set
            // and taskImgH5 and taskImgH5Text take their defaults while their null locals are
            // ignored.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                taskImgH5,
                taskImgH5Text,
                taskImgWeb,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        // Null is rejected, so nullable output needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as options.
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("taskImgH5")
        stringAdapter.toJson(writer, value.taskImgH5)
        writer.name("taskImgH5Text")
        stringAdapter.toJson(writer, value.taskImgH5Text)
        writer.name("taskImgWeb")
        stringAdapter.toJson(writer, value.taskImgWeb)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Image)"
}
