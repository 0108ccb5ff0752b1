/*
 * Builds a lifecycle owner by hand and runs LifecycleObserverEffect's body once. It then walks the
 * registry through its states and compares the recorded callback names in order.
 */
package app.compose

import android.app.Application
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each lifecycle event runs the effect's callback of its name; a start after a stop also runs onAny. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifecycleObserverEffectTest {
    @Test
    fun eachEventRunsItsOwnCallback() {
        val calls = mutableListOf<String>()
        val on = { name: String -> { calls += name; Unit } }
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The effect is invoked directly on a fresh scope. Its dispose result is never run, so
        // dispose is absent from the list.
        LifecycleObserverEffect(owner, on("create"), on("start"), on("resume"), on("pause"), on("stop"), on("destroy"),
            on("any"), mutableStateOf(false), on("dispose")).invoke(DisposableEffectScope())
        // Each jump fires the events in between: to RESUMED gives create, start, resume; to
        // CREATED gives pause, stop; back to RESUMED gives start, resume; to DESTROYED gives
        // pause, stop, destroy.
        for (state in listOf(Lifecycle.State.RESUMED, Lifecycle.State.CREATED, Lifecycle.State.RESUMED, Lifecycle.State.DESTROYED)) {
            owner.registry.currentState = state
        }
        assertEquals(listOf("create", "start", "resume", "pause", "stop", "start", "any", "resume", "pause", "stop", "destroy"), calls)
    }
}
