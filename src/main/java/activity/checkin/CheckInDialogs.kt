package activity.checkin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.showConfirmDialog as confirmDialog

/**
 * The check-in page's dialog: [content] or the tip text [tipDialogContent], a left button
 * (none when [leftContent] is empty) and a confirm button; dismissing acts as [cancelOnClickAction].
 */
@Composable
internal fun showConfirmDialog(
    horizontalPadding: Dp,
    title: String = "温馨提示",
    confirmContent: String = "确定",
    content: (@Composable ColumnScope.() -> Unit)? = null,
    tipDialogContent: String = "",
    leftContent: String = "取消",
    leftOnClickAction: () -> Unit = {},
    cancelOnClickAction: () -> Unit,
    confirmOnClickAction: () -> Unit,
) = confirmDialog(
    elevation = horizontalPadding,
    title = title,
    content = content,
    message = tipDialogContent,
    cancelText = leftContent,
    onCancel = leftOnClickAction,
    confirmText = confirmContent,
    onConfirm = confirmOnClickAction,
    onDismissRequest = cancelOnClickAction,
)
