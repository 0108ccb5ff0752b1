/*
 * Holds Compose state for the lock switch, seeded once from AppPrefs.lockOn.
 */
package app.lock

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.userdata.AppPrefs

class LockStatusVm : ViewModel() {
    val enabled = mutableStateOf(AppPrefs.lockOn)
    val pending = mutableStateOf(false)
}
