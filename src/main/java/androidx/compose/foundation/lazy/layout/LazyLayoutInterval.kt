package androidx.compose.foundation.lazy.layout

class e_2<T>(
    @JvmField val startIndex: Int,
    @JvmField val size: Int,
    @JvmField val value: p_2.a_2
) {
    /**
     * The interval covers startIndex until startIndex + size, so a negative start or an empty
     * interval is rejected.
     */
    init {
        if (startIndex < 0) {
            throw IllegalArgumentException("startIndex should be >= 0, but was $startIndex")
        }
        if (size <= 0) {
            throw IllegalArgumentException("size should be >0, but was $size")
        }
    }
}
