/*
 * Lays out the account sheet body. It has a header bar with the title centred, cancel at the left
 * and manage accounts at the right, then a divider. Below that comes one lazy list of the caller's
 * items, ended by the confirm button. Since content is a LazyListScope lambda, the caller's rows
 * are built lazily in the same list as the button.
 */
package withdraw.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import widget.AppTextButton
import widget.ItemHeight
import app.ui.showDivider

@Composable
fun WithdrawSheetContent(
    content: LazyListScope.() -> Unit,
    modifier: Modifier,
    onConfirmClick: () -> Unit,
    title: String,
    onCancelClick: () -> Unit,
    onManageClick: () -> Unit,
) {
    // The Box stacks the title and both buttons in one ItemHeight-tall bar. Each button's align
    // pins it to an edge while the title stays centred.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ItemHeight),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 18.sp)
        )
        AppTextButton(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .padding(horizontal = 14.dp),
            text = "取消",
            fontSize = 16.sp,
            fontColor = ThemeState.colorScheme.primary,
            onClick = onCancelClick,
            showDebounced = false
        )
        AppTextButton(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .padding(horizontal = 14.dp),
            text = "管理账户",
            fontSize = 16.sp,
            fontColor = ThemeState.colorScheme.primary,
            onClick = onManageClick,
            showDebounced = false
        )
    }
    showDivider(
        modifier = Modifier
            .height(4.dp)
            .fillMaxWidth(),
        color = ThemeState.colorScheme.divider
    )
    // wrapContentHeight lets the list take only the height its items need.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The caller's items come first, so the confirm button always ends the list.
        content()
        item {
            // modifier is the one given to WithdrawAccountSheet and is applied to this button
            // only.
            ConfirmButton(modifier, onConfirmClick)
        }
    }
}
