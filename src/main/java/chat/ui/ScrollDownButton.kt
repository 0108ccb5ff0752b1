/*
 * Draws a 24 dp pill-clipped button showing the chat icon rotated 180 degrees and tinted with the
 * theme icon color. Tapping it runs a ChatClickAction built from the coroutine scope and the chat
 * view model. It matches ScrollUpButton except for the rotation, the background color and the
 * click action.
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.mgty.eqzd.R
import app.compose.ComposeHelpers
import app.compose.DimenTokens
import app.compose.appClickable
import app.betting.ChatClickAction
import jk.CoroutineScopeHolder
import app.chat.ChatVm
import app.theme3.ThemeState

class ScrollDownButton(
    private val scope: CoroutineScopeHolder,
    private val viewModel: ChatVm
) {
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // Keyed on scope and viewModel, so recomposition reuses the same ChatClickAction.
        val onClick = remember(scope, viewModel) { ChatClickAction(scope, 1, viewModel) }
        // The pill clip is applied before the shadow and background. appClickable comes last, so
        // the whole 24 dp box is the touch target.
        Box(
            modifier = Modifier.size(24.dp)
                .clipToBounds()
                .clip(DimenTokens.pillShape)
                .shadow(3.dp, DimenTokens.pillShape)
                .background(ThemeState.colors().buttonSurface, DimenTokens.pillShape)
                .appClickable(onClick = onClick)
        ) {
            // The same icon as the up button, turned upside down
            Image(
                painter = ComposeHelpers.resolveNightResource(R.mipmap.icon_chat_on),
                contentDescription = "down",
                modifier = Modifier.rotate(180f).fillMaxSize(),
                colorFilter = ColorFilter.tint(ThemeState.colors().iconTint)
            )
        }
    }
}
