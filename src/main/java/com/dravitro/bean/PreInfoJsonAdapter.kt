/*
 * Converts PreInfo to and from a JSON object in which every key is optional. fromJson starts each
 * local at the same default that PreInfo declares and overwrites it when the key appears. It then
 * always calls the full constructor, so it needs no presence tracking. toJson writes all five keys
 * in the order of options.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PreInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ip",
        "siteVideoActiveTitle",
        "siteVideoActiveUrl",
        "siteVideoSkinOpen",
        "siteBaseConfig"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ip")

    /**
     * The nested siteBaseConfig value goes through whatever adapter Moshi resolves for
     * SiteBaseConfig.
     */
    private val siteBaseConfigAdapter: JsonAdapter<SiteBaseConfig> = moshi.adapter(SiteBaseConfig::class.java, emptySet(), "siteBaseConfig")

    override fun fromJson(reader: JsonReader): PreInfo {
        reader.beginObject()
        // These literals repeat the defaults of PreInfo; if only one side changes, a missing key
        // gives a different value than constructing PreInfo with no arguments.
        var ip: String = ""
        var siteVideoActiveTitle: String = ""
        var siteVideoActiveUrl: String = ""
        var siteVideoSkinOpen: String = ""
        // A fresh SiteBaseConfig is built on every parse, even when the JSON then supplies its
        // own.
        var siteBaseConfig: SiteBaseConfig = SiteBaseConfig()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Absent keys are allowed, but a key present with JSON null still throws, so
                // {"ip":null} fails while {} yields an empty ip.
                0 -> ip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ip", "ip", reader)

                1 -> siteVideoActiveTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteVideoActiveTitle", "siteVideoActiveTitle", reader)

                2 -> siteVideoActiveUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteVideoActiveUrl", "siteVideoActiveUrl", reader)

                3 -> siteVideoSkinOpen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteVideoSkinOpen", "siteVideoSkinOpen", reader)

                4 -> siteBaseConfig = siteBaseConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteBaseConfig", "siteBaseConfig", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so the defaults of the constructor are never used
        // here.
        return PreInfo(
            ip = ip,
            siteVideoActiveTitle = siteVideoActiveTitle,
            siteVideoActiveUrl = siteVideoActiveUrl,
            siteVideoSkinOpen = siteVideoSkinOpen,
            siteBaseConfig = siteBaseConfig
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ip")
        stringAdapter.toJson(writer, value_.ip)

        writer.name("siteVideoActiveTitle")
        stringAdapter.toJson(writer, value_.siteVideoActiveTitle)

        writer.name("siteVideoActiveUrl")
        stringAdapter.toJson(writer, value_.siteVideoActiveUrl)

        writer.name("siteVideoSkinOpen")
        stringAdapter.toJson(writer, value_.siteVideoSkinOpen)

        writer.name("siteBaseConfig")
        siteBaseConfigAdapter.toJson(writer, value_.siteBaseConfig)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PreInfo)"
}
