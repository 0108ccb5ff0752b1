/*
 * Callable that marks focus as held once the keyboard is dismissed, and otherwise clears focus
 * whenever the state still says focused.
 */
package app.compose

import androidx.compose.runtime.MutableState

internal class ClearFocusOnDismissCollector(
    private val keyboardDismissed: Boolean,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val focusedState: MutableState<Boolean>
) {
    operator fun invoke() {
        if (keyboardDismissed) {
            focusedState.value = true
        } else if (focusedState.value) {
            // Passing false does not force the clear, so a focused target may refuse it.
            focusManager.clearFocus(false)
        }
    }
}
