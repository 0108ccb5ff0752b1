package app.ui.route

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.compose.content.PersonalInfoVm
import app.message.DispatchLambda
import app.mine.BindEmailScreen
import app.mine.avatarPickerSheet

// kind 0: bind-email destination; any other kind: avatar picker content (openCamera, choosePicture) for target
class CameraPickerRoute(
    val kind: Int,
    val target: Any,
) : (Any?, Any?, Composer, Int) -> Unit {
    /**
     * For a non-zero kind the first two arguments must be no-argument callbacks and target a
     * PersonalInfoVm, or the casts throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, state: Int) {
        if (kind == 0) BindEmailScreen.BindEmailContent(target as NavController, null, composer, 0)
        else {
            val openCamera = scope as () -> Unit
            val choosePicture = entry as () -> Unit
            // Compose change bits for the two callbacks
            var changed = if ((state and 6) == 0) (if (composer.changedInstance(openCamera)) 4 else 2) or state else state
            if ((state and 0x30) == 0) {
                changed = changed or if (composer.changedInstance(choosePicture)) 32 else 16
            }
            // 2 and 16 are the unchanged marks set above, 4 and 32 the changed ones. It skips only
            // when the masked bits equal 146.
            if ((changed and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1101977227)
                // The remembered DispatchLambda is rebuilt only when a callback changed. Otherwise
                // avatarPickerSheet keeps getting the same instance.
                val invalid = (changed and 0xe) == 4 || (changed and 0x70) == 32
                var onPick = composer.rememberedValue()
                if (invalid || onPick == Composer.Empty) {
                    onPick = DispatchLambda(openCamera, 2, choosePicture)
                    composer.updateRememberedValue(onPick)
                }
                composer.endReplaceGroup()
                avatarPickerSheet(target as PersonalInfoVm, onPick as Function1<*, *>, composer, 0)
            }
        }
    }
}
