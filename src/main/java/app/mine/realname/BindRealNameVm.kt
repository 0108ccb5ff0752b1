/*
 * Holds Compose state for binding a real name; showConfirmDialog and loading return the same state
 * objects as isSubmitting and isLoading.
 */
package app.mine.realname

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class BindRealNameViewModel : ViewModel() {
    val realName = mutableStateOf("")
    val isSubmitting = mutableStateOf(false)
    val isLoading = mutableStateOf(false)

    fun getRealName(): String = realName.value
    val showConfirmDialog get() = isSubmitting
    val loading get() = isLoading
}
