/*
 * Handles back via onBack and fills the screen with one view chosen from shared state flags,
 * checked in order: guide, lock, splash, privacy and login.
 */
package app.ui.route

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.actions.ActionsScreen
import app.home3.MainHomeScreen
import app.about3.LoginScreen
import app.ui.preview.GuideView
import app.userdata.guideShown as guideShownState
import app.userdata.isLoggedIn
import login.LoginVm.Holder.privacyAccepted

class ScaffoldContent(
    private val onBack: () -> Unit,
    private val navController: NavController,
) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        BackHandler(onBack = onBack)
        Box(modifier = Modifier.fillMaxSize()) {
            // GuideView covers everything until the guide flag is true.
            if (guideShownState.value) {
                // Lock takes priority over splash, so an enabled lock shows LoginScreen even while
                // the splash flag is set.
                if (isLockEnabled.value) {
                    LoginScreen(navController = navController)
                } else {
                    if (SplashState.isSplashVisible.value) {
                        SplashScreen(navController)
                    } else {
                        // ActionsScreen shows only when privacy was accepted and no user is logged
                        // in; every other case, including privacy not accepted, lands on
                        // MainHomeScreen.
                        if (privacyAccepted.value && !isLoggedIn()) {
                            ActionsScreen.show(navController)
                        } else {
                            MainHomeScreen(navController = navController)
                        }
                    }
                }
            } else {
                GuideView()
            }
        }
    }

}
