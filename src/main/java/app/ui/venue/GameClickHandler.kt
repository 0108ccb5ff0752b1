/*
 * Function object that, when invoked, launches the view model's collectGame for one game in
 * viewModelScope.
 */
package app.ui.venue

import androidx.lifecycle.viewModelScope
import com.dravitro.bean.EGameBean
import kotlinx.coroutines.launch

class GameClickHandler(
    val vm: EgameSearchVm,
    val bean: EGameBean
) : () -> Unit {
    override fun invoke() {
        vm.viewModelScope.launch { vm.collectGame(bean) }
    }
}
