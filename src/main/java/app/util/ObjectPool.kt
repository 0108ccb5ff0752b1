/*
 * Fixed-capacity stack of reusable objects: release pushes onto the top and acquire pops the most
 * recently released one. Neither method is synchronized here.
 */
package app.util

open class ObjectPool<T : Any>(maxSize: Int) {
    private val items: Array<Any?>
    private var size: Int = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.items = arrayOfNulls(maxSize)
    }

    open fun acquire(): T? {
        if (this.size <= 0) {
            return null
        }

        val i = this.size - 1
        val obj = this.items[i] as T
        // Clearing the slot drops the pool's reference to the object that is handed out.
        this.items[i] = null
        this.size--
        return obj
    }

    open fun release(instance: T): Boolean {
        // Checks the occupied slots by identity, so releasing the same instance twice throws,
        // while an equal but distinct object is accepted.
        for (i in 0..<this.size) {
            if (this.items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        // When the pool is full, the instance is not stored; for example, with maxSize 2 and two
        // items held, a third release returns false.
        if (this.size >= this.items.size) {
            return false
        } else {
            this.items[this.size] = instance
            this.size++
            return true
        }
    }
}
