/*
 * Reads and writes City as a JSON object with the keys "name" and "sub". Reading walks the keys,
 * skips unknown ones and records in a bit mask whether "sub" appeared. If it did, the two-argument
 * constructor is called. If not, a reflected constructor that takes the mask is looked up once,
 * cached and used. Writing always emits both keys in the same order.
 */
package com.base.compose

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {
    @Volatile
    public var constructorRef: Constructor<City>? = null

    /**
     * The order matters: selectName returns 0 for "name" and 1 for "sub", matching the when
     * branches below.
     */
    public val options: Options = Options.of("name", "sub")

    public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    public val listAdapter: JsonAdapter<List<City>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, City::class.java), emptySet(), "sub")

    /**
     * Capacity 26 is exactly the length of "GeneratedJsonAdapter(City)": 21 + 4 + 1 characters.
     */
    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("City")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): City {
        var name: String? = null
        var sub: List<City>? = null
        // -1 while "sub" is missing, so the constructor with defaults has to be used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for "name" throws here; a missing "name" key is only
                // caught after the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    sub = listAdapter.fromJson(reader)
                    // Clearing bit 1 of -1 gives -3. This also happens when "sub" holds an
                    // explicit null, which is then passed as given.
                    mask0 = -3
                }
            }
        }
        reader.endObject()
        if (mask0 == -3) {
            return City(name ?: throw Util.missingProperty("name", "name", reader), sub)
        } else {
            // The constructor with the extra Int and marker parameters is found once and stored in
            // constructorRef, so later reads skip the reflection lookup.
            val localConstructor = this.constructorRef
                ?: City::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // mask0 is still -1 here and the trailing marker argument is null.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                sub,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value: City?) {
        if (value == null) {
            // A null City is refused instead of being written; the message points callers to
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // The "sub" key is written for every City, even when sub is null, and listAdapter decides
        // how that value is written.
        writer.name("sub")
        listAdapter.toJson(writer, value.sub)
        writer.endObject()
    }
}
