/*
 * Lets plain callback code start the suspending receiveGameFirst by launching it on the view
 * model's scope, which cancels the work when that scope ends.
 */
package app.ui.route

import androidx.lifecycle.viewModelScope
import com.dravitro.api.GameFirstInfo
import app.talrovo.gameFirstReceive as receiveGameFirst
import app.talrovo.TalroVoTaskVm
import kotlinx.coroutines.launch

class GameFirstInfoCallback(private val vm: TalroVoTaskVm) : (Int, Int, GameFirstInfo) -> Unit {
    override operator fun `invoke`(gameId: Int, gameName: Int, info: GameFirstInfo) {
        vm.viewModelScope.launch { vm.receiveGameFirst(gameId, gameName, info) }
    }

}
