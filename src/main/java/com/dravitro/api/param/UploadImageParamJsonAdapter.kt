/*
 * Converts UploadImageParam to and from JSON with Moshi. fromJson reads the three names in any
 * order, skips unknown ones and rejects explicit nulls. It records in a bit mask which fields with
 * defaults were seen, and the mask picks between the plain constructor and a reflectively found
 * defaults constructor. toJson writes all three fields in a fixed order. The file field goes
 * through whatever File adapter the given Moshi instance supplies, so that instance must be able
 * to provide one.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.File
import java.lang.reflect.Constructor

class UploadImageParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadImageParam>() {
    /**
     * Position in this list is the branch number in fromJson: 0 is sensitive, 1 is file, 2 is
     * category.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sensitive", "file", "category")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "sensitive")

    private val fileAdapter: JsonAdapter<File> = moshi.adapter<File>(File::class.java, emptySet(), "file")

    /**
     * Filled lazily the first time a default is needed; volatile so a constructor found by one
     * thread is seen by others, and two threads racing here just look it up twice.
     */
    @Volatile
    private var cachedConstructor: Constructor<UploadImageParam>? = null

    override fun fromJson(reader: JsonReader): UploadImageParam {
        var sensitive: String? = null
        var file_: File? = null
        var category: String? = null
        // Every bit starts set; bit n stands for constructor parameter n, and a cleared bit means
        // that value came from JSON. Only bits 0 and 2 are ever cleared, because file has no
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than falling back to the default.
                    sensitive = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sensitive",
                        "sensitive", reader)
                    // $mask = 0xfffffffe
                    mask0 = mask0 and -0x2
                }
                1 -> file_ = fileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file", reader)
                2 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                        "category", reader)
                    // $mask = 0xfffffffb
                    mask0 = mask0 and -0x5
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 2 from -1 gives 0xFFFFFFFA, which is -6, so this branch runs only
        // when both sensitive and category appeared.
        return if (mask0 == -6) {
            // All parameters with defaults are set, invoke the constructor directly
            val non_default_file_: File = file_ ?: throw Util.missingProperty("file_", "file", reader)
            // The casts hold because the mask proves both strings were assigned.
            UploadImageParam(sensitive as String, non_default_file_, category as String)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = cachedConstructor ?: UploadImageParam::class.java.getDeclaredConstructor(
                String::class.java, File::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    cachedConstructor = it
                }
            // file is required on both paths; here its absence throws only after the constructor
            // lookup.
            val non_default_file_: File = file_ ?: throw Util.missingProperty("file_", "file", reader)
            // A missing sensitive or category leaves its bit set, so the defaults constructor
            // ignores the null passed for it and uses the declared default. For example, JSON
            // holding only file keeps mask -1 and yields "0" and "1".
            localConstructor.newInstance(sensitive, non_default_file_, category, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UploadImageParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in the order sensitive, file, category, including values equal
        // to their defaults.
        writer.beginObject()
        writer.name("sensitive")
        stringAdapter.toJson(writer, value_.sensitive)
        writer.name("file")
        fileAdapter.toJson(writer, value_.file)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadImageParam)"
}
