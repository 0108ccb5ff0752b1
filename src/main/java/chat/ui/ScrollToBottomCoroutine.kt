package chat.ui

import app.chat.ChatVm

/**
 * Scroll to bottom extension
 */
suspend fun ChatVm.scrollToBottom() {
    // An empty list would give a last index of -1.
    if (messages.isNotEmpty()) {
        scrollState.scrollToItem(messages.size - 1)
    }
}
