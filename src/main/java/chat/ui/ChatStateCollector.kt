/*
 * Watches press events from the chat text field and sets the view model's isLoading to true on
 * each press, writing only when it is not already true.
 */
package chat.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.chat.ChatVm
import kotlinx.coroutines.flow.FlowCollector

class ChatStateCollector(private val vm: ChatVm) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (value is PressInteraction.Press) {
            if (!vm.isLoading.value) vm.isLoading.value = true
        }
    }
}
