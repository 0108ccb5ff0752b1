/*
 * Counts the extra shared copies of a segment's array through an atomic field updater, so share
 * and release can run from several threads.
 */
package app.buffer

import app.sharing.ShareTracker
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class SharedSegmentData : ShareTracker() {
    // Number of extra shared copies; SHARED_COUNT_UPDATER finds this field by its name "a".
    @JvmField
    @Volatile
    var a = 0

    override fun share()
    {
        SHARED_COUNT_UPDATER.incrementAndGet(this)
    }

    override val isShared: Boolean
        get() = a > 0

    /**
     * Returns true while copies remain, so a count of 1 drops to 0 and returns true. A count of 0
     * returns false at once, and a concurrent drop to -1 resets the count to 0.
     */
    override fun release(): Boolean
    {
        if (a == 0) return false
        val sharedCopies = SHARED_COUNT_UPDATER.decrementAndGet(this)
        if (sharedCopies >= 0) return true
        check(sharedCopies == -1) { "Shared copies count is negative: ${sharedCopies + 1}" }
        a = 0
        return false
    }

    companion object
    {
        @JvmField
        val SHARED_COUNT_UPDATER: AtomicIntegerFieldUpdater<SharedSegmentData> =
            AtomicIntegerFieldUpdater.newUpdater(SharedSegmentData::class.java, "a")
    }
}
