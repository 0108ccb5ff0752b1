/*
 * Pointer input handler for the sport home box. A tap anywhere on it clears focus from whatever
 * element holds it.
 */
package app.sport.gamelist

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal class SportHomeLoadCoroutine(private val focusManager: FocusManager) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = {
            focusManager.clearFocus()
        })
    }
}
