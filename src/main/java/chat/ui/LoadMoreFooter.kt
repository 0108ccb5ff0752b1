/*
 * Shows a full-width footer saying that loading more history failed and asking the user to tap to
 * retry. Tapping runs an ActionHolder built from the chat view model and the coroutine scope.
 */
package chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.ActionHolder
import app.compose.appClickable
import jk.CoroutineScopeHolder
import app.chat.ChatVm
import app.theme3.ThemeState

class LoadMoreFooter(
    private val scope: CoroutineScopeHolder,
    private val viewModel: ChatVm
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Keyed on viewModel and scope, so the handler is rebuilt only when one of them changes.
        val onRetry = remember(viewModel, scope) { ActionHolder(viewModel, 1, scope) }
        // The clickable comes before padding, so the 4 dp vertical padding lies inside the
        // tappable area.
        Text(
            text = "加载更多历史数据失败，点击重试",
            modifier = Modifier.fillMaxWidth()
                .appClickable(onClick = onRetry)
                .padding(vertical = 4.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = ThemeState.colors().secondaryText,
                fontSize = 12.sp
            )
        )
    }
}
