package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.content.PersonalInfoVm
import app.mine.BindEmailContent
import app.mine.avatarPickerSheet

// kind 0: bind-email destination; any other kind: avatar picker content (openCamera, choosePicture) for target
class CameraPickerRoute(
    val kind: Int,
    val target: Any,
) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        BindEmailContent(target as NavHostController)
    }

    /** The avatar picker sheet for target (a PersonalInfoVm): its camera row runs [openCamera], its album row [choosePicture]. */
    @Composable
    fun Picker(openCamera: () -> Unit, choosePicture: () -> Unit) {
        avatarPickerSheet(target as PersonalInfoVm) { if (it == 0) openCamera() else choosePicture() }
    }
}
