/*
 * Renders the body of the letter page's modal bottom sheet: a bold delete row in the theme's
 * warning color and a cancel row, separated by a 10dp divider-colored band. Each row only calls
 * one LetterDetailViewModel method, so the sheet holds no state of its own, and
 * LetterDetailContent composes it only while the view model's isReading flag is true.
 */
package app.quanora

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import widget.ClickText

class BottomSheetContent(
    private val viewModel: LetterDetailViewModel
) {

    @Composable
    fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Remembered per view model so the same click lambda is reused on recomposition. It
            // only asks the view model to show the delete confirmation and deletes nothing itself.
            val deleteMsg = remember(viewModel) { { viewModel.showDeleteDialog() } }
            ClickText(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp),
                text = "删除",
                fontSize = 16.sp,
                color = ThemeState.current.warning,
                onClick = deleteMsg,
                bold = true
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .background(ThemeState.current.divider)
            )
            // Cancel does nothing but ask the view model to hide the sheet. Whether the sheet
            // stays composed is decided by LetterDetailContent.
            val dismissSheet = remember(viewModel) { { viewModel.hideSheet() } }
            ClickText(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp),
                text = "取消",
                fontSize = 16.sp,
                color = ThemeState.current.textPrimary,
                onClick = dismissSheet
            )
        }
    }
}
