/*
 * Reads and writes ConfigData as a JSON object with the keys activitySwitch, activityTitle and
 * rules, passing each value to a Moshi adapter for its type. fromJson gathers values in any key
 * order, skips unknown keys, and then picks a constructor. It uses the primary constructor when
 * rules appeared, and otherwise the reflective default-arguments constructor cached in
 * constructorRef. A missing or null activitySwitch or activityTitle ends in an exception, and
 * toJson writes all three keys in a fixed order that fromJson can read back.
 */
package com.dravitro.business.activity.vip.privileges.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 配置数据 JSON 适配器
 */
class ConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigData>() {
    /**
     * Filled on the first parse that lacks rules and reused afterwards; being volatile, a
     * constructor stored by one thread is seen by others, and a race at worst repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigData>? = null

    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * depend on this order; a new key needs a branch with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activitySwitch", "activityTitle", "rules")

    /**
     * One adapter per value type is enough here: activitySwitch is the only Long field and
     * activityTitle the only String field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "activitySwitch")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "activityTitle")
    private val rulesAdapter: JsonAdapter<List<ConfigRule>?> = moshi.adapter<List<ConfigRule>?>(
        Types.newParameterizedType(List::class.java, ConfigRule::class.java),
        emptySet(),
        "rules"
    )

    override fun fromJson(reader: JsonReader): ConfigData {
        var activitySwitch: Long? = null
        var activityTitle: String? = null
        var rules: List<ConfigRule>? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activitySwitch = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activitySwitch", "activitySwitch", reader)
                1 -> activityTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityTitle", "activityTitle", reader)
                2 -> {
                    rules = rulesAdapter.fromJson(reader)
                    // Clears bit 2, the index of the rules parameter, turning -1 into 0xfffffffb;
                    // a key present with a JSON null also clears it, so rules is then null through
                    // the primary constructor.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // An unmatched name is still unread after selectName, so the name and then its
                    // whole value are skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"activitySwitch":1,"activityTitle":"t","rules":[]} leaves mask0 at 0xfffffffb
        // and takes this branch; without the rules key mask0 stays -1 and the else branch runs.
        if (mask0 == 0xfffffffb.toInt()) {
            return ConfigData(
                activitySwitch = activitySwitch ?: throw Util.missingProperty("activitySwitch", "activitySwitch", reader),
                activityTitle = activityTitle ?: throw Util.missingProperty("activityTitle", "activityTitle", reader),
                rules = rules
            )
        } else {
            // Use the synthetic default-arguments constructor so missing fields take their defaults
            val localConstructor: Constructor<ConfigData> = this.constructorRef
                ?: ConfigData::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the parameter types listed above: the three values, the mask whose
            // set bit 2 makes the constructor use the default for rules, and null for the marker;
            // changing ConfigData's parameters means changing both lists and the mask bit.
            return localConstructor.newInstance(
                activitySwitch ?: throw Util.missingProperty("activitySwitch", "activitySwitch", reader),
                activityTitle ?: throw Util.missingProperty("activityTitle", "activityTitle", reader),
                rules,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfigData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key spellings match options, so whatever is written here can be parsed back by fromJson.
        writer.beginObject()
        writer.name("activitySwitch")
        longAdapter.toJson(writer, value.activitySwitch)
        writer.name("activityTitle")
        stringAdapter.toJson(writer, value.activityTitle)
        writer.name("rules")
        rulesAdapter.toJson(writer, value.rules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigData)"
}
