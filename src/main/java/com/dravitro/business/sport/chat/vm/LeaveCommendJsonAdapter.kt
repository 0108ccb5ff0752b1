/*
 * Converts LeaveCommend to and from JSON using the four mutable fields it inherits from Comment:
 * the two callbacks and the two AtomicBoolean flags. fromJson first collects whichever of them
 * appear. It then builds a LeaveCommend with its no-arg constructor and assigns only the collected
 * values, so absent keys keep the instance's initial values. msgId, roomId and the payload are
 * neither read nor written, and a decoded instance always has msgId 10012 and an empty roomId.
 */
package com.dravitro.business.sport.chat.vm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.concurrent.atomic.AtomicBoolean

class LeaveCommendJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeaveCommend>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "onSuccess",
            "onFail",
            "hasSend",
            "hasResume",
        )
    /**
     * The function-typed fields need adapters for Function1<String, Unit> and Function1<Throwable,
     * Unit>. If the Moshi instance supplies none, moshi.adapter throws and this adapter cannot be
     * built.
     */
    private val onSuccessAdapter: JsonAdapter<(String) -> Unit> =
        moshi.adapter(
            Types.newParameterizedType(
                Function1::class.java,
                String::class.java,
                Unit::class.java,
            ),
            emptySet(),
            "onSuccess",
        )
    private val onFailAdapter: JsonAdapter<(Throwable) -> Unit> =
        moshi.adapter(
            Types.newParameterizedType(
                Function1::class.java,
                Throwable::class.java,
                Unit::class.java,
            ),
            emptySet(),
            "onFail",
        )
    /**
     * Serves both hasSend and hasResume, because they share the AtomicBoolean type.
     */
    private val hasSendAdapter: JsonAdapter<AtomicBoolean> =
        moshi.adapter(
            AtomicBoolean::class.java,
            emptySet(),
            "hasSend",
        )

    public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("LeaveCommend").append(')') }

    public override fun fromJson(reader: JsonReader): LeaveCommend {
        var onSuccess: ((String) -> Unit)? = null
        var onFail: ((Throwable) -> Unit)? = null
        var hasSend: AtomicBoolean? = null
        // Each local stays null until its key is seen, which tells the apply block below to leave
        // that field alone.
        var hasResume: AtomicBoolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    onSuccess =
                        onSuccessAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "onSuccess",
                                "onSuccess",
                                reader,
                            )
                1 ->
                    onFail =
                        onFailAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "onFail",
                                "onFail",
                                reader,
                            )
                2 ->
                    hasSend =
                        hasSendAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "hasSend",
                                "hasSend",
                                reader,
                            )
                3 ->
                    hasResume =
                        hasSendAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "hasResume",
                                "hasResume",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Assignment after construction replaces the fresh flags. If the decoded hasSend already
        // holds true, send on the result does nothing, because compareAndSet(false, true) fails.
        return LeaveCommend().apply {
            onSuccess?.let { this.onSuccess = it }
            onFail?.let { this.onFail = it }
            hasSend?.let { this.hasSend = it }
            hasResume?.let { this.hasResume = it }
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: LeaveCommend?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the four fields in option order. msgId and roomId are left out, which matches
        // fromJson ignoring them.
        writer.beginObject()
        writer.name("onSuccess")
        onSuccessAdapter.toJson(writer, value_.onSuccess)
        writer.name("onFail")
        onFailAdapter.toJson(writer, value_.onFail)
        writer.name("hasSend")
        hasSendAdapter.toJson(writer, value_.hasSend)
        writer.name("hasResume")
        hasSendAdapter.toJson(writer, value_.hasResume)
        writer.endObject()
    }
}
