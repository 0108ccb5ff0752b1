package app.labels

import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.runtime.ParcelableSnapshotMutableState
import t0.s3_2

/**
 * Singleton that holds a single mutable state of type String initialized to "".
 */
object EmptyTextStateHolder {
    /**
     * One instance per process; every observer sees the same keyword.
     */
    val searchKeyword: ParcelableSnapshotMutableState<String> = g0_2.w("", s3_2.a)
}
