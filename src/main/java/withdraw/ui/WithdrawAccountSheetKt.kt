/*
 * Puts the account sheet body in a Material 3 modal bottom sheet that opens fully expanded. It
 * passes the title, the list content and the callbacks straight through. Cancel and dismissing the
 * sheet both call onDismissRequest.
 */
package withdraw.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme3.ThemeState
import app.proto.RoundedShape

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WithdrawAccountSheet(
    title: String,
    onDismissRequest: () -> Unit,

    onManageClick: () -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit
) {
   // skipPartiallyExpanded = true keeps the sheet from stopping at a half-open state.
   ModalBottomSheet(onDismissRequest = onDismissRequest,
       sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
       shape = RoundedShape,
       containerColor = ThemeState.colorScheme.sheetBackground,
       contentColor = ThemeState.colorScheme.sheetBackground,
       content = {
            WithdrawSheetContent(content = content,
                modifier = modifier,
                onConfirmClick = onConfirmClick,
                title = title,
                onCancelClick = onDismissRequest,
                onManageClick = onManageClick
            )
       }
   )
}
