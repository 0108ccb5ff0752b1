/*
 * Scrolls the chat list to its first item, only when messages exist.
 */
package chat.ui

import app.chat.ChatVm

class ScrollToTopJob(private val viewModel: ChatVm) {
    suspend operator fun invoke() {
        if (viewModel.messages.isNotEmpty()) {
            viewModel.scrollState.scrollToItem(0)
        }
    }
}
