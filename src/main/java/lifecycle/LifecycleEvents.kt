/*
 * Turns the screen owner's lifecycle callbacks into Compose state and acts on them.
 * rememberLifecycleEvent holds the latest event as state, and passing that value to
 * OnLifecycleEvent reruns its block whenever it changes.
 */
package lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import common.LifecycleEvent

/** The latest lifecycle event of the screen's owner ([initial] until one arrives). */
@Composable
fun rememberLifecycleEvent(initial: LifecycleEvent): LifecycleEvent {
    val owner = LocalLifecycleOwner.current
    var event by remember { mutableStateOf(initial) }
    // Keyed on the owner, so a new owner disposes the old observer and registers on the new
    // lifecycle. onDispose removes the observer when the composable leaves.
    DisposableEffect(owner) {
        // Events are mapped by name, so valueOf throws IllegalArgumentException for any
        // Lifecycle.Event name that LifecycleEvent lacks.
        val observer = LifecycleEventObserver { _, e -> event = LifecycleEvent.valueOf(e.name) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    return event
}

/** Runs [block] each time [event] changes. */
@Composable
fun OnLifecycleEvent(event: LifecycleEvent, block: () -> Unit) {
    // LaunchedEffect also runs block once on first composition, not only on later changes of
    // event.
    LaunchedEffect(event) { block() }
}
