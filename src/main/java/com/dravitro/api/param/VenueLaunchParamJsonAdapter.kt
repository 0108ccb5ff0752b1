/*
 * Reads and writes VenueLaunchParam as JSON through Moshi. fromJson accepts the four names in any
 * order, skips unknown names and rejects explicit nulls. enName and gameCode are required, while
 * isPreload and isActivity may be absent. A bit mask records which flags were read and chooses
 * between the direct constructor and a cached defaults constructor found by reflection. toJson
 * always writes all four fields.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VenueLaunchParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VenueLaunchParam>() {
    /**
     * Position in this list is the branch number in fromJson and also the bit index in mask0:
     * enName 0, gameCode 1, isPreload 2, isActivity 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enName", "gameCode", "isPreload",
        "isActivity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "enName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
        "isPreload")

    @Volatile
    private var cachedConstructor: Constructor<VenueLaunchParam>? = null

    override fun fromJson(reader: JsonReader): VenueLaunchParam {
        // Only a placeholder: when a flag is absent its mask bit stays set, and the defaults
        // constructor ignores this false in favor of the declared default.
        var isPreload: Boolean = false
        var enName: String? = null
        var gameCode: String? = null
        var isActivity: Boolean = false
        // Bits 2 and 3 are cleared as isPreload and isActivity are read; bits 0 and 1 stay set
        // because those parameters have no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated name simply overwrites the earlier value.
                0 -> enName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enName", "enName",
                    reader)
                1 -> gameCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameCode",
                    "gameCode", reader)
                2 -> {
                    isPreload = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPreload",
                        "isPreload", reader)
                    // $mask = 0xfffffffb
                    mask0 = mask0 and -0x5
                }
                3 -> {
                    isActivity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActivity",
                        "isActivity", reader)
                    // $mask = 0xfffffff7
                    mask0 = mask0 and -0x9
                }
            }
        }
        reader.endObject()
        // Clearing bits 2 and 3 from -1 gives 0xFFFFFFF3, which is -13, so only JSON holding both
        // flags takes the direct path.
        return if (mask0 == -13) {
            // All parameters with defaults are set, invoke the constructor directly
            VenueLaunchParam(
                enName = enName ?: throw Util.missingProperty("enName", "enName", reader),
                gameCode = gameCode ?: throw Util.missingProperty("gameCode", "gameCode", reader),
                isPreload = isPreload,
                isActivity = isActivity
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = cachedConstructor ?: VenueLaunchParam::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached so later calls skip the reflective lookup; a concurrent duplicate lookup
                // finds the same constructor.
                this.cachedConstructor = it
            }
            // The required strings are checked here as well. For example, JSON with only enName
            // and gameCode passes mask -1, so both flags get their defaults.
            localConstructor.newInstance(
                enName ?: throw Util.missingProperty("enName", "enName", reader),
                gameCode ?: throw Util.missingProperty("gameCode", "gameCode", reader),
                isPreload,
                isActivity,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VenueLaunchParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed and matches the options list, whatever order the input used.
        writer.beginObject()
        writer.name("enName")
        stringAdapter.toJson(writer, value_.enName)
        writer.name("gameCode")
        stringAdapter.toJson(writer, value_.gameCode)
        writer.name("isPreload")
        booleanAdapter.toJson(writer, value_.isPreload)
        writer.name("isActivity")
        booleanAdapter.toJson(writer, value_.isActivity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VenueLaunchParam)"
}
