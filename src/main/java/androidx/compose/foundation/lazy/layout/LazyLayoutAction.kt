/*
 * Defines one function object whose integer tag, fixed at construction, picks one of six unrelated
 * one-argument actions. Each action casts both the captured object and the argument to the types
 * that branch needs. The branches are a key search over indexes, releasing and pruning a
 * registration, running a callback on a view's handler thread, a state-list read, a pointer drag
 * and copying a transition value into a layer.
 */
package androidx.compose.foundation.lazy.layout

import android.os.Looper
import android.view.View

import androidx.compose.animation.core.Transition

import gesture.DragTarget

import graphics.LayerScope

import hostview.HostView

import kotlin.jvm.internal.Lambda

import platform.RegistrationTracker

import pointer.PointerChange
import pointer.PointerChanges

import registry.Registration

import snapshots.StateList

/**
 * The tag f and the captured g must match: each branch casts g to its own type, so a mismatched
 * pair throws ClassCastException only when invoke runs.
 */
class g1_2(@JvmField val f: Int, @JvmField val g: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (this.f) {
            0 -> {
                // index of the item whose key equals the given value, or -1
                val itemProvider = (g as f1_2).n.invoke() as f0_2
                val itemCount = itemProvider.a()
                var i = 0
                while (i < itemCount) {
                    if (itemProvider.d(i) == value) {
                        return i
                    }
                    i++
                }
                return -1
            }

            1 -> {
                val registration = value as Registration
                registration.release()
                val tracker = g as RegistrationTracker
                val references = tracker.registrations
                val size = references.size
                // Only the first matching entry is removed. If the list is already empty, the loop
                // is skipped, index stays -1 and onEmpty still fires.
                var index = -1
                if (size > 0) {
                    val content = references.content
                    var i = 0
                    do {
                        val reference: Any? = content[i]
                        if (reference == registration) {
                            index = i
                            break
                        }
                    } while (++i < size)
                }
                val remaining = tracker.registrations
                if (index >= 0) {
                    remaining.removeAt(index)
                }
                if (remaining.isEmpty()) {
                    tracker.onEmpty.invoke()
                }
                return Unit
            }

            2 -> {
                // runs the action on the view's thread
                val action = value as Function0<*>
                val view: View = g as HostView
                val handler = view.handler
                // If the view has no handler and the calling thread has no Looper, both sides are
                // null and the action runs immediately.
                if (handler?.looper == Looper.myLooper()) {
                    action.invoke()
                } else {
                    view.handler?.post { action.invoke() }
                }
                return Unit
            }

            3 -> {
                val index = (value as Number).toInt()
                (g as StateList).get(index)
                return null
            }

            4 -> {
                val change = value as PointerChange
                // Consuming the change after the drag marks it as used for handlers that see it
                // later in the same pass.
                val delta = PointerChanges.positionChange(change, false)
                (g as DragTarget).dragBy(delta)
                change.consume()
                return Unit
            }

            else -> {
                (value as LayerScope).setLayerValue(
                    ((g as Transition<*>.TransitionAnimationState<*, *>).value as Number).toFloat()
                )
                return Unit
            }
        }
    }
}
