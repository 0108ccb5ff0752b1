/*
 * Converts VenueLaunch to and from JSON with Moshi. fromJson matches each key against options by
 * index, decodes it with one of three shared adapters, and clears that field's bit in mask0. If
 * all five keys appeared, it calls the constructor directly. Otherwise it calls Kotlin's defaults
 * constructor through reflection and passes mask0, so each missing parameter takes its declared
 * default. That constructor is looked up once and kept in constructorRef. toJson always writes all
 * five fields in a fixed order.
 */
package com.dravitro.bean

import com.dravitro.business.sport.bean.FilterLeagueBean
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VenueLaunchJsonAdapter(moshi: Moshi) : JsonAdapter<VenueLaunch>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson. The fifth
     * JSON key, crtyLeague, fills the filterLeagueList property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "backHomeUrl", "port", "crNegativeWater", "crtyLeague")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Uses the primitive boolean type, so this adapter matches the constructor's primitive Boolean
     * parameter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "crNegativeWater")

    /**
     * Types.newParameterizedType builds the List<FilterLeagueBean> type, so Moshi can find the
     * adapter for each element.
     */
    private val listAdapter: JsonAdapter<List<FilterLeagueBean>> = moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, FilterLeagueBean::class.java),
            emptySet(), "filterLeagueList",
    )

    /**
     * Marked volatile so a constructor cached by one thread is visible to the others. If two
     * threads race, each may do the lookup and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VenueLaunch>? = null

    override fun fromJson(reader: JsonReader): VenueLaunch {
        var url: String? = null
        var backHomeUrl: String? = null
        var port: String? = null
        // Starts as false rather than null. If the key is absent, this placeholder is passed
        // along, and the mask bit tells the defaults constructor to ignore it.
        var crNegativeWater: Boolean? = false
        var filterLeagueList: List<FilterLeagueBean>? = null
        // Starts with every bit set. Bits 0 to 4 follow the constructor's parameter order: url,
        // backHomeUrl, port, crNegativeWater, filterLeagueList.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, so the reader stays in
                    // step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key that is present but holds JSON null is an error. A key that is absent
                    // is allowed and later falls back to the default.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    backHomeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backHomeUrl", "backHomeUrl", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    port = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("port", "port", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    crNegativeWater = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crNegativeWater", "crNegativeWater", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    // Unlike the other four fields, a null list is accepted and stored as is.
                    filterLeagueList = listAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // All five keys seen clears bits 0 to 4, leaving 0xffffffe0. Example: if only url and port
        // arrive, mask0 is 0xfffffffa, so this check fails and the reflective path runs.
        if (mask0 == 0xffffffe0.toInt()) return VenueLaunch(
            url!!, backHomeUrl!!, port!!, crNegativeWater!!, filterLeagueList as MutableList<FilterLeagueBean>?
        )

        // The parameter types must match VenueLaunch's constructor, followed by the Int mask and
        // the marker. If the constructor changes, this list must change with it.
        val localConstructor: Constructor<VenueLaunch> = constructorRef ?: VenueLaunch::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.Boolean::class.javaPrimitiveType,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The arguments follow the same order as the lookup. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(url, backHomeUrl, port, crNegativeWater, filterLeagueList, mask0, null)
    }

    override fun toJson(writer: JsonWriter, o: VenueLaunch?) {
        if (o == null) {
            // Null is rejected here. Callers that need to write null should wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, o.url)

        writer.name("backHomeUrl")
        stringAdapter.toJson(writer, o.backHomeUrl)

        writer.name("port")
        stringAdapter.toJson(writer, o.port)

        writer.name("crNegativeWater")
        booleanAdapter.toJson(writer, o.crNegativeWater)

        writer.name("crtyLeague")
        listAdapter.toJson(writer, o.filterLeagueList)

        writer.endObject()
    }

    /**
     * The buildString capacity of 33 equals the length of the appended text.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(VenueLaunch)") }
}
