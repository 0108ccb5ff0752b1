/*
 * Chooses what to draw from the current paging state: a loading placeholder, the record UI filling
 * the scaffold's padded area, or a generic error page.
 */
package app.award

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.util2.PagingResult
import app.ui.ErrorView
import app.ui.placeholder.LoadingView

@Composable
fun AwardRecordBody(
    state: State<PagingResult<*>>,
    it: PaddingValues
) {
    val result = state.value
    // Any PagingResult other than these three cases draws nothing.
    if (result is PagingResult.Loading) {
        LoadingView()
    } else if (result is PagingResult.Success) {
        // The Success payload must be an AwardRecordUiState, because the cast below is unchecked.
        val baseModifier = Modifier.padding(it)
        val modifierWithParentPadding = baseModifier.fillMaxSize()
        //主体 UI
        renderUiState(
            modifierWithParentPadding,
            result.data as AwardRecordUiState
        )
    } else if (result is PagingResult.Failure) {
        //错误通用页面
        ErrorView()
    }
}
