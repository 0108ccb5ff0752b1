/*
 * Points the chat view model at the game detail's gameKey via changeMatchId.
 */
package app.ui.route

import app.chat.ChatVm
import gamedetail.GameDetailVm

internal class SportNameCoroutine(
    private val chatVm: ChatVm,
    private val `$vm`: GameDetailVm,
) {
    fun run() {
        chatVm.changeMatchId(`$vm`.gameParam.gameKey)
    }
}
