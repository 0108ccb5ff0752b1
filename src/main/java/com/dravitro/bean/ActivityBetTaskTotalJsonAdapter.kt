/*
 * Converts ActivityBetTaskTotal to and from JSON with Moshi. fromJson reads the three float keys
 * in any order, skips unknown ones, and builds the object only after the closing brace, once every
 * key has been seen; toJson writes all three back.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityBetTaskTotalJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityBetTaskTotal>() {
    /**
     * Branch numbers in fromJson are indexes into this list, so both must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("friendBetSum", "alreadyRebateSum", "needRebateSum")

    /**
     * One primitive float adapter serves all three keys.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(Float::class.javaPrimitiveType!!, emptySet(), "friendBetSum")

    override fun fromJson(reader: JsonReader): ActivityBetTaskTotal {
        reader.beginObject()
        var friendBetSum: Float? = null
        var alreadyRebateSum: Float? = null
        var needRebateSum: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws at once, and a repeated key overwrites the earlier value.
                0 -> friendBetSum = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "friendBetSum",
                    "friendBetSum",
                    reader
                )
                1 -> alreadyRebateSum = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("alreadyRebateSum", "alreadyRebateSum", reader)
                2 -> needRebateSum = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("needRebateSum", "needRebateSum", reader)
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and throws here. Example: input
        // {"friendBetSum":1.5,"needRebateSum":0} fails on alreadyRebateSum.
        return ActivityBetTaskTotal(
            friendBetSum
                ?: throw Util.missingProperty("friendBetSum", "friendBetSum", reader),
            alreadyRebateSum
                ?: throw Util.missingProperty("alreadyRebateSum", "alreadyRebateSum", reader),
            needRebateSum
                ?: throw Util.missingProperty("needRebateSum", "needRebateSum", reader)
        )
    }

    /**
     * A null value throws; otherwise the keys are written in declaration order.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityBetTaskTotal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("friendBetSum")
            floatAdapter.toJson(writer, value_.friendBetSum)
            writer.name("alreadyRebateSum")
            floatAdapter.toJson(writer, value_.alreadyRebateSum)
            writer.name("needRebateSum")
            floatAdapter.toJson(writer, value_.needRebateSum)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityBetTaskTotal)"
    }
}
