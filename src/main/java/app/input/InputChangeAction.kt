package app.input

import androidx.compose.runtime.State
import app.chat.ChatVm

/**
 * The chat input's onValueChange: the typed text goes into the room's input (vm.searchText) only while the
 * member may chat ([canChat]); otherwise the field keeps its text. [kind] names the input (1: the room's).
 */
class InputChangeAction(private val vm: ChatVm, private val kind: Int, private val canChat: State<Boolean>) : (String) -> Unit {
    override fun invoke(text: String) {
        if (canChat.value) vm.searchText.value = text
    }
}
