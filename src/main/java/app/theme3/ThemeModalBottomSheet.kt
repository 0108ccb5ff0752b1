package app.theme3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A bottom sheet in the page's colours; [onDismiss] runs on a swipe down or a tap outside. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThemeModalBottomSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    containerColor: Color = ThemeState.colorScheme.background,
    contentColor: Color = ThemeState.colorScheme.textColor,
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(
    onDismissRequest = onDismiss,
    sheetState = sheetState,
    shape = app.compose.bottomSheetShape,
    containerColor = containerColor,
    contentColor = contentColor,
    content = content,
)
