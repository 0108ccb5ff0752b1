/*
 * Opens a letter's detail screen for the LetterBean read under "letterBean", with a new LetterBean
 * passed alongside the key.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.dravitro.bean.LetterBean
import app.quanora.LetterDetailContent
import app.quanora.MessageDetailVm
import util.getSavedState

class LetterRoute(private val navController: NavHostController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
    val letterBean = navController.getSavedState("letterBean", LetterBean())
    val factory = MessageDetailVm.Factory(letterBean)
    // No key is given, so the owner keeps one MessageDetailVm, and the factory with its letter is
    // used only when that instance is first created.
    val viewModel: MessageDetailVm = viewModel(factory = factory)
    LetterDetailContent(navController, viewModel)
    }
}
