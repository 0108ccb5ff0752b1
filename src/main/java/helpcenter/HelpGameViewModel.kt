/*
 * Holds help-game screen state: a Compose page index starting at 0, and a response StateFlow that
 * loadHelpGame fills and gameState exposes read-only.
 */
package helpcenter

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.dravitro.business.activity.helpCenter.game.HelpGameResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class HelpGameViewModel : ViewModel() {
    val pageIndex = mutableStateOf(0)

    val uiState = MutableStateFlow(HelpGameResponse())

    val gameState = uiState.asStateFlow()
}
