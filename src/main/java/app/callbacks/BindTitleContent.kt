/*
 * Renders the verification title bar through the Composer directly: the title reads 身份认证 until the
 * view model's submitted flag is set, then 手机号码.
 */
package app.callbacks

import androidx.compose.runtime.Composer
import app.auth.BindOrAuthPhoneViewModel
import app.compose.TitleBar

class BindTitleContent(@JvmField val authViewModel: BindOrAuthPhoneViewModel) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when the low two change bits report no change and the composer
        // allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val viewModel = authViewModel
            val title = if (!viewModel.submitted) "身份认证" else "手机号码"
            composer.startReplaceableGroup(987926809)
            val invalid = composer.changedInstance(viewModel)
            var rememberedValue = composer.rememberedValue()
            // A new close action is built only on first composition or when a different view model
            // instance arrives.
            if (invalid || rememberedValue === Composer.Empty) {
                rememberedValue = AuthBackAction(1, viewModel)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val closeAction = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            TitleBar(0L, 0.0f, null, 0L, title, null, false, closeAction, composer, 0, 111)
        }
    }
}
