/*
 * Draws a 24 dp pill-clipped button showing the chat icon upright and tinted with the theme icon
 * color, for use inside an AnimatedVisibility block. Tapping it runs a DialogViewModel built from
 * the coroutine scope and the chat view model.
 */
package chat.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.mgty.eqzd.R
import app.compose.ComposeHelpers
import app.compose.DimenTokens
import app.compose.appClickable
import jk.CoroutineScopeHolder
import app.chat.ChatVm
import app.theme3.ThemeState

class ScrollUpButton(
    private val scope: CoroutineScopeHolder,
    private val viewModel: ChatVm
) {
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // Remembered with scope and viewModel as keys, so the same DialogViewModel handler is kept
        // until one of them changes.
        val onClick = remember(scope, viewModel) { DialogViewModel(scope, viewModel) }
        // The background comes from the chat palette's buttonBackground, while ScrollDownButton
        // uses the general buttonSurface color, so the two buttons can differ in color.
        Box(
            modifier = Modifier.size(24.dp)
                .clipToBounds()
                .clip(DimenTokens.pillShape)
                .shadow(3.dp, DimenTokens.pillShape)
                .background(ThemeState.colors().chatPalette().buttonBackground, DimenTokens.pillShape)
                .appClickable(onClick = onClick)
        ) {
            Image(
                painter = ComposeHelpers.resolveNightResource(R.mipmap.icon_chat_on),
                contentDescription = "up",
                modifier = Modifier.fillMaxSize(),
                colorFilter = ColorFilter.tint(ThemeState.colors().iconTint)
            )
        }
    }
}
