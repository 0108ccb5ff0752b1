/*
 * Opens the message editor with an AnnounceType chosen from a one-time sub type value left in the
 * current back stack entry's saved state.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.data.AnnounceType
import app.message.MessageEditViewModel
import app.message.MessageScreen

class DeviceSubTypeRoute(private val navController: NavController) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
    // Read the sub type handed over through the saved state, then consume it
    val type =
        navController.currentBackStackEntry?.savedStateHandle?.get<Int>("MessageDefSubType") ?: -1
    // Removing the key makes the hand-over one-shot; later recompositions read -1, but the view
    // model below was created on the first pass and is reused.
    navController.currentBackStackEntry?.savedStateHandle?.remove<Int>("MessageDefSubType")
    // Yields null when no entry's subType matches, and that null is passed to the factory as is.
    val announceType = AnnounceType.entries.find { it.subType == type }
    val factory = MessageEditViewModel.Factory(announceType)
    val viewModel: MessageEditViewModel = viewModel(factory = factory)
    MessageScreen(navController, viewModel)
    }
}
