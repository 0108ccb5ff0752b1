/*
 * Private suspend helper whose only action is calling refreshChatDomain.
 */
package app.chat

import app.domain.refreshChatDomain

private suspend fun failureDelay(){
    refreshChatDomain()
}
