package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.mine.BindEmailContent

// kind 0: bind-email destination; any other kind: avatar picker content (openCamera, choosePicture) for target
class CameraPickerRoute(
    val kind: Int,
    val target: Any,
) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        BindEmailContent(target as NavHostController)
    }
}
