package app.cache

import android.content.Context
import app.venue.VenueHolder

/** Responses kept across starts (e.g. the home venue list), by API path. */
object CacheManager {
    val cache = ResponseCache

    object ResponseCache {
        val store = ResponseStore
    }

    object ResponseStore {
        private val prefs by lazy { VenueHolder.app.getSharedPreferences("api_cache", Context.MODE_PRIVATE) }

        fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default
        fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()
    }
}
