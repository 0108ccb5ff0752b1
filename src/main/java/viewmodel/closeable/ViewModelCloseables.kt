/*
 * Collects AutoCloseables for a view model: unkeyed ones go in an insertion-ordered set and keyed
 * ones in an insertion-ordered map, both guarded by lock. Once closed is true, anything added is
 * closed at once instead of stored. Constructors that take a scope register it under the JOB_KEY
 * string.
 */
package viewmodel.closeable

import c0.j_2
import app.network2.h0_2
import util.support.r_2

class ViewModelCloseables {
    val lock =  j_2()
    @Volatile
    var closed = false
    val keyedCloseables: MutableMap<String, AutoCloseable> = LinkedHashMap()
    val closeables: MutableSet<AutoCloseable> = LinkedHashSet()

    constructor()
    constructor(viewModelScope: h0_2) {
        putCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", CoroutineScopeCloseable(viewModelScope.coroutineContext))
    }
    constructor(vararg closeables: AutoCloseable) {
        r_2.A(this.closeables, closeables)
    }

    constructor(viewModelScope: h0_2, vararg closeables: AutoCloseable) {
        putCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", CoroutineScopeCloseable(viewModelScope.coroutineContext))
        r_2.A(this.closeables, closeables)
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    fun putCloseable(key: String, closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }
        val oldCloseable: AutoCloseable?
        synchronized(lock) { oldCloseable = keyedCloseables.put(key, closeable) }
        // Replacing a key closes the previous closeable after the lock is released; a new key
        // yields null, which closeQuietly ignores.
        closeQuietly(oldCloseable)
    }

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Exception) {
                    // Any Exception from close is rethrown wrapped in RuntimeException, so callers
                    // still see the failure.
                    throw RuntimeException(e)
                }
            }
        }
    }
}
