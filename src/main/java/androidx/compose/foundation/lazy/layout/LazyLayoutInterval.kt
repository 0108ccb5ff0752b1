/*
 * Pairs a start index and a size with an interval value; init throws IllegalArgumentException for
 * a negative start or for a size of zero or less.
 */
package androidx.compose.foundation.lazy.layout

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class LazyLayoutInterval<T>(
    @JvmField val startIndex: Int,
    @JvmField val size: Int,
    @JvmField val value: LazyLayoutIntervalContent.Interval
) {
    init {
        if (startIndex < 0) {
            throw IllegalArgumentException("startIndex should be >= 0, but was $startIndex")
        }
        if (size <= 0) {
            throw IllegalArgumentException("size should be >0, but was $size")
        }
    }
}
