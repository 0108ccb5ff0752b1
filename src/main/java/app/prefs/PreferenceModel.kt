package app.prefs

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.json.JSONArray
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Holds a preference file. */
interface SettingsStore {
    fun getStore(): PreferenceStore
}

/** An int value as the store caches it. */
class IntEntry(val value: Int)

/**
 * One preference file (SharedPreferences) with an in-memory cache of its entries, read once.
 * Ints are cached as [IntEntry]. Callers that read and write together lock on the store.
 */
class PreferenceStore(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    val cache: MutableMap<String, Any?> = prefs.all.mapValuesTo(HashMap()) { (_, v) -> if (v is Int) IntEntry(v) else v }

    @Synchronized
    fun putInt(key: String, value: Int) {
        cache[key] = IntEntry(value)
        prefs.edit().putInt(key, value).apply()
    }

    @Synchronized
    fun putString(key: String, value: String) {
        cache[key] = value
        prefs.edit().putString(key, value).apply()
    }

    @Synchronized
    fun putBoolean(key: String, value: Boolean) {
        cache[key] = value
        prefs.edit().putBoolean(key, value).apply()
    }
}

object ValueTypes {
    /** Turns values of [type] into the text the store keeps, and back. */
    abstract class Adapter<T>(val type: Class<*>) {
        abstract fun encode(value: T): String
        abstract fun decode(text: String): T
    }
}

/** String sets as a JSON array. */
object SetValueAdapter : ValueTypes.Adapter<Set<String>>(Set::class.java) {
    override fun encode(value: Set<String>): String = JSONArray(value.toList()).toString()
    override fun decode(text: String): Set<String> = JSONArray(text).let { a -> (0 until a.length()).mapTo(HashSet()) { a.getString(it) } }
}

/** Any serializable object, as Base64 of its Java serialization. */
object ObjectValueAdapter : ValueTypes.Adapter<Serializable>(Serializable::class.java) {
    override fun encode(value: Serializable): String = ByteArrayOutputStream().also { ObjectOutputStream(it).use { o -> o.writeObject(value) } }
        .toByteArray().let { android.util.Base64.encodeToString(it, android.util.Base64.NO_WRAP) }
    override fun decode(text: String): Serializable =
        ObjectInputStream(ByteArrayInputStream(android.util.Base64.decode(text, android.util.Base64.NO_WRAP))).use { it.readObject() as Serializable }
}

/**
 * A property kept in the model's preference file. Its value is snapshot state, so composables and
 * snapshot flows that read it see it change.
 */
open class Preference<T>(
    private val key: String,
    private val default: T,
    private val read: (Any?) -> T?,
    private val write: PreferenceStore.(String, T) -> Unit,
) : ReadWriteProperty<PreferenceModel, T> {
    private var state: MutableState<T>? = null

    private fun state(model: PreferenceModel): MutableState<T> =
        state ?: mutableStateOf(read(model.getStore().cache[key]) ?: default).also { state = it }

    override fun getValue(thisRef: PreferenceModel, property: KProperty<*>): T = state(thisRef).value

    override fun setValue(thisRef: PreferenceModel, property: KProperty<*>, value: T) {
        thisRef.getStore().write(key, value)
        state(thisRef).value = value
    }
}

class BooleanPreference(key: String, default: Boolean) :
    Preference<Boolean>(key, default, { it as? Boolean }, PreferenceStore::putBoolean)

/** Preferences kept in a file named after the model; [app] must be set before the first read. */
open class PreferenceModel : SettingsStore {
    lateinit var app: Context
    private val lazyStore = lazy { PreferenceStore(app, javaClass.simpleName) }

    /** Codecs for the value types SharedPreferences cannot hold. */
    open fun getTypeAdapters(): Array<ValueTypes.Adapter<*>> = emptyArray()

    override fun getStore(): PreferenceStore = lazyStore.value
    fun store(): PreferenceStore = lazyStore.value

    fun stringPreference(key: String, default: String) =
        Preference(key, default, { it as? String }, PreferenceStore::putString)

    @Suppress("UNCHECKED_CAST")
    fun setPreference(key: String, default: Set<String>): Preference<Set<String>> {
        val adapter = getTypeAdapters().first { it.type == Set::class.java } as ValueTypes.Adapter<Set<String>>
        return Preference(key, default, { (it as? String)?.let(adapter::decode) }) { k, v -> putString(k, adapter.encode(v)) }
    }
}
