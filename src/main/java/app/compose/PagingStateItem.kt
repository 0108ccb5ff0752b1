/*
 * List-item form of LoadingItemContent that renders the optional content only while an append load
 * is in progress, and otherwise draws nothing.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class PagingStateItem(
    private val loadState: CombinedLoadStates,
    private val content: (@Composable () -> Unit)?
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        when {
            loadState.append is LoadState.Loading -> content?.invoke()

        }
    }
}
