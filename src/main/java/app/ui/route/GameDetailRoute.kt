/*
 * Builds the game detail screen from a GameDetailParam left by the previous back stack entry,
 * creating a GameDetailVm from it plus a ChatVm. Once the screen enters composition, the chat view
 * model is switched to the game's key, and the view recomposes whenever the orientation state flow
 * changes value.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravitro.business.sport.bean.GameDetailParam
import gamedetail.GameDetailView
import gamedetail.GameDetailVm
import app.chat.ChatVm
import kotlinx.coroutines.flow.asStateFlow

class GameDetailScreen(private val navController: NavHostController) : NavScreen {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // With no previous entry or no stored param, the route returns and nothing is drawn.
        val param = navController.previousBackStackEntry?.savedStateHandle?.get<GameDetailParam>("gameDetailParam") ?: return
        val gameDetailVm: GameDetailVm = viewModel(factory = GameDetailVm.GameDetailVmFactory(param))
        val chatVm: ChatVm = viewModel()
        LaunchedEffect(true) {
            chatVm.changeMatchId(gameDetailVm.gameParam.gameKey)
        }
        GameDetailView(navController, gameDetailVm, chatVm, gameDetailVm.orientationFlow.asStateFlow().collectAsState().value)
    }
}
