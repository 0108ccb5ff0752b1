/*
 * Holds the observable values for a pull-to-refresh indicator: drag offset, thresholds, a derived
 * progress offset and an animated offset. animateIndicatorTo launches in the supplied scope and
 * runs the animation under a MutatorMutex, which keeps only one animation writing animatedOffset
 * at a time.
 */
package pullrefresh2

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.launch

class PullRefreshLayoutState(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val state: MutableState<Int>,
    targetOffset: Float,
    refreshThreshold: Float
) {


    /**
     * Recomputed only when dragOffset changes; a drag of 30f gives a progress offset of 60f.
     */
    internal val progressOffset by derivedStateOf { dragOffset * 2 }
    internal var animating by mutableStateOf(false)
    internal var animatedOffset by mutableFloatStateOf(0f)
        private set
    internal var dragOffset by mutableFloatStateOf(0f)
        private set
    internal var refreshThreshold by mutableFloatStateOf(refreshThreshold)
        private set
    internal var targetOffset by mutableFloatStateOf(targetOffset)
        private set

    private val mutex = MutatorMutex()

    // Animates the indicator offset; a newer animation cancels the running one.
    internal fun animateIndicatorTo(target: Float) = scope.launch {
        mutex.mutate {
            // Starting from the current animatedOffset means an interrupted animation resumes from
            // where it stopped instead of jumping back.
            animate(
                initialValue = animatedOffset,
                targetValue = target,
            ) { value, _ ->
                animatedOffset = value
            }
        }
    }

}
