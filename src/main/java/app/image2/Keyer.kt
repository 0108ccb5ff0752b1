package app.image2

import coil3.request.Options

/**
 * A [Keyer] is used to convert data of type [T] to a cache key.
 * For internal use only.
 */
internal fun interface Keyer<T : Any> {
    /**
     * Null means this keyer gives no key for the data.
     */
    fun key(data: T, options: Options): String?
}
