/*
 * Composable lambda for the empty-list state that draws one caption text button, 148f by 48f after
 * 20f of top spacing, in the theme's primary button colours. Pressing it runs a NavigateAction
 * built from the navController.
 */
package feedback

import app.ui.Buttons
import app.ui.NavigateAction
import c.ThemeColors
import app.theme3.ThemeState

class EmptyDataContent(
    private val navController: androidx.navigation.NavHostController,
) : (y.s_2, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(scope: y.s_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // When the changed bits masked with 0x11 equal 16 and composer.t() is true, nothing is
        // drawn and composer.w() is called instead.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.w()
        } else {
            val m = androidx.compose.foundation.layout.i.n(
                androidx.compose.foundation.layout.g_2.j(f1.j_2.a_2.b, 0f, 20f, 0f, 0f, 13), 148f, 48f,
            )
            val colors = ThemeColors.captionTextButtonColors(ThemeState.primaryS().buttons().primary, composer)
            composer.J(1103054518)
            val nav = navController
            val navChanged = composer.l(nav)
            var btnAction = composer.g()
            // A new NavigateAction is created and stored with composer.C only when composer.l(nav)
            // is true or the slot still holds the t0.k_2.a_2.a object; otherwise the stored action
            // is reused.
            if (navChanged || btnAction === t0.k_2.a_2.a) {
                btnAction = NavigateAction(nav, 1)
                composer.C(btnAction)
            }
            composer.B()
            Buttons.captionTextButton(
                m, "立即反馈", 0L, null, null, btnAction as () -> Unit, false, 0L, null, colors, composer, 54, 476,
            )
        }
    }

}
