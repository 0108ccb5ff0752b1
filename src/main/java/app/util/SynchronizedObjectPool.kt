/*
 * Thread-safe pool with a capacity of 12 that runs acquire and release under one private lock.
 */
package app.util

class SynchronizedObjectPool<T : Any> : ObjectPool<T>(12) {
    private val lock = Any()

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) { return super.release(instance) }
    }
}
