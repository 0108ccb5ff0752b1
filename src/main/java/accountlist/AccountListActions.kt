package accountlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The delete dialog's confirm (MultiAction2's case 0): hides the dialog and deletes the selected account once. */
fun AccountListVm.deleteSelected() {
    if (busy.value) return
    visible.value = false
    setBusy(true)
    viewModelScope.launch { DeleteBankCardContinuation(this@deleteSelected) }
}
