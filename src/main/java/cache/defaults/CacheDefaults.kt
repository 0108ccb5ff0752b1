/*
 * Holds the default index constant, zero, as a compile-time value.
 */
package cache.defaults

import java.util.concurrent.ConcurrentHashMap

object CacheDefaults {
    const val DEFAULT_INDEX = 0

    init {
        ConcurrentHashMap<Any, Any>()
    }
}
