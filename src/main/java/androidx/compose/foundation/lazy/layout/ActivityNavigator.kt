/*
 * Appends a LazyLayoutSemanticsModifier built from the item provider property, state, orientation
 * and the two scroll flags to the end of this modifier chain.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

import kotlin.reflect.KProperty0

fun Modifier.lazyLayoutSemantics(
    itemProvider: KProperty0<*>,
    state: d1_2,
    orientation: Orientation,
    scrollEnabled: Boolean,
    reverseScrolling: Boolean
): Modifier {
    return this.then(LazyLayoutSemanticsModifier(itemProvider, state, orientation, scrollEnabled, reverseScrolling))
}
