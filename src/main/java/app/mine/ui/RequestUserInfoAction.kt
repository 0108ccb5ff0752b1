package app.mine.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Loads the user info, then reports completion to the callback.
fun MineVm.requestUserInfo(callback: (Boolean) -> Unit) {
    // Callback always gets true; it is skipped if the scope is cancelled first.
    viewModelScope.launch {
        doRequestUserInfo()
        callback(true)
    }
}
