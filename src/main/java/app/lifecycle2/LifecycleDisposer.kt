/*
 * Disposal result for the lifecycle effect: it runs the latest dispose callback and then detaches
 * its observer from the owner's lifecycle.
 */
package app.lifecycle2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposer internal constructor(
    private val lifecycle: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val disposeCallback: State<() -> Unit>
) : DisposableEffectResult {
    override fun dispose() {
        // The callback is read from its State at dispose time, so the most recent lambda runs, and
        // it runs before the observer is removed.
        this.disposeCallback.value()
        this.lifecycle.lifecycle.removeObserver(this.observer)
    }
}
