/*
 * Draws a small pill-shaped "new messages" banner with a downward arrow, for use inside an
 * AnimatedVisibility block. Tapping it runs a DelayedEffectAction built from the chat view model
 * and the coroutine scope. Its colors come from the theme's chat palette and are read on each
 * composition.
 */
package chat.ui

import app.ui.DelayedEffectAction
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import app.compose.appClickable
import jk.CoroutineScopeHolder
import app.chat.ChatVm
import app.theme3.ThemeState

class NewMessageBanner(
    private val scope: CoroutineScopeHolder,
    private val viewModel: ChatVm
) {
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // Remembered with scope and viewModel as keys, so the click handler keeps its identity
        // across recompositions.
        val onClick = remember(scope, viewModel) { DelayedEffectAction(viewModel, 1, scope) }
        // Modifier order matters here. The 14 dp bottom padding lies outside the shadow and the
        // click area, and the pill itself is 24 dp tall. The 7 dp horizontal padding comes last,
        // so it lies inside the background and the clickable region.
        Row(
            modifier = Modifier.padding(bottom = 14.dp)
                .height(24.dp)
                .shadow(4.dp, DimenTokens.pillShape)
                .clip(DimenTokens.pillShape)
                .background(ThemeState.colors().chatPalette().bannerBackground, DimenTokens.pillShape)
                .appClickable(onClick = onClick)
                .padding(horizontal = 7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "有新消息",
                style = TextStyle(
                    color = ThemeState.colors().chatPalette().bannerContent,
                    fontSize = 14.sp
                )
            )
            // The arrow shares the text's tint and is sized 11 dp to sit within the 24 dp row.
            Icon(
                Icons.Filled.ArrowDownward,
                "",
                Modifier.size(11.dp),
                tint = ThemeState.colors().chatPalette().bannerContent
            )
        }
    }
}
