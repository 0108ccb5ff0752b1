package app.betting

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Any tap on the dimmed backdrop closes the dialog.
internal suspend fun PointerInputScope.detectDismissTap(showDialog: MutableState<Boolean>) {
    // Runs until the pointer input is cancelled; every tap clears the flag.
    detectTapGestures(onTap = { showDialog.value = false })
}
