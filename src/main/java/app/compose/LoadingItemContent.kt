/*
 * Grid item that draws the given content only while the next page is appending, and nothing for
 * other append states or null content.
 */
package app.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class LoadingItemContent(
    private val loadState: CombinedLoadStates,
    private val content: (@Composable () -> Unit)?
) {
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        when {
            loadState.append is LoadState.Loading -> content?.invoke()

        }
    }
}
