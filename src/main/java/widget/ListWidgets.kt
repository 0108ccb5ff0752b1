package widget

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.ui.placeholder.LoadingSpinner
import app.ui.showConfirmDialog

/** Text cut to [maxLines] lines with an ellipsis. */
@Composable
fun ContentText(modifier: Modifier, text: String, style: TextStyle, maxLines: Int) =
    Text(text = text, modifier = modifier, style = style, maxLines = maxLines, overflow = TextOverflow.Ellipsis)

/** The pull-up-to-load-more state of a list; [loading] while a page is loading. */
class LoadMoreState(val loading: State<Boolean>, val onLoadMore: State<() -> Unit>)

@Composable
fun rememberLoadMoreState(loading: Boolean, onLoadMore: () -> Unit): LoadMoreState {
    val isLoading = rememberUpdatedState(loading)
    val load = rememberUpdatedState(onLoadMore)
    return remember { LoadMoreState(isLoading, load) }
}

/** Dragging up past the list's end loads more, while [enabled] and nothing is loading. */
fun Modifier.loadMore(state: LoadMoreState, enabled: Boolean): Modifier = if (!enabled) this else nestedScroll(
    object : NestedScrollConnection {
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (available.y < 0f && !state.loading.value) state.onLoadMore.value()
            return Offset.Zero
        }
    }
)

/** The spinner at the list's end while more is loading. */
@Composable
fun LoadMoreIndicator(loading: Boolean, state: LoadMoreState, modifier: Modifier = Modifier) {
    if (loading) LoadingSpinner(modifier.size(30.dp), 24f)
}

/** A confirm dialog with two buttons (app.ui's confirm dialog). */
object AlertDialogUi {
    @Composable
    fun AlertDialog(
        title: String,
        message: String,
        negativeText: String,
        onNegative: () -> Unit,
        positiveText: String,
        onPositive: () -> Unit,
        onDismiss: () -> Unit,
    ) = showConfirmDialog(
        title = title, message = message, cancelText = negativeText, onCancel = onNegative,
        confirmText = positiveText, onConfirm = onPositive, onDismissRequest = onDismiss,
    )
}
