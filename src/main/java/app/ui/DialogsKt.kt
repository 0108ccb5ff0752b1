/*
 * Composable helpers that show modal UI: a centred confirm dialog inside ModalSheet, and four
 * Material3 bottom sheets for picking a date, showing a scrollable list, choosing a menu item and
 * picking an index. Each helper wires the caller's callbacks into shared sheet content composables
 * and takes its colours from ThemeState.colorScheme. None of them has a visibility flag, so the
 * dialog shows while the caller keeps calling the function. Closing by swipe or outside tap goes
 * through the caller's onDismissRequest.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.rememberPickerState
import app.compose.bottomSheetShape
import app.compose.dialogShape
import app.ui.textStyle
import app.theme3.ModalSheet
import app.theme3.ThemeState
import androidx.compose.foundation.layout.Box

/**
 * Each section appears only when its text is non-empty, so passing "" for title or message drops
 * it. Passing "" for both button labels drops the divider and the whole button row. The buttons
 * only run onCancel or onConfirm and never close the dialog, so the caller must stop showing it.
 */
@Composable
fun showConfirmDialog(
    properties: DialogProperties = DialogProperties(),
    elevation: Dp = 0.dp,
    title: String = "温馨提示",
    titleStyle: TextStyle = textStyle(16.sp, 22.sp),
    content: (@Composable ColumnScope.() -> Unit)? = null,
    message: String = "",
    messageStyle: TextStyle = TextStyle(color = ThemeState.colorScheme.secondary, fontSize = 14.sp),
    cancelText: String = "取消",
    cancelStyle: TextStyle = TextStyle(color = ThemeState.colorScheme.secondary, fontSize = 16.sp),
    onCancel: (() -> Unit)? = null,
    confirmText: String = "确定",
    confirmStyle: TextStyle = TextStyle(color = ThemeState.colorScheme.accent, fontSize = 16.sp),
    onConfirm: (() -> Unit)?,
    onDismissRequest: () -> Unit,
) {
    ModalSheet(
        onDismissRequest = onDismissRequest,
        properties = properties,
    ) {
        // Padding comes before width and background, so elevation adds a transparent margin around
        // the 270dp surface. For example, 8dp gives a 286dp-wide footprint with the coloured card
        // still 270dp.
        Column(
            modifier = Modifier
                .padding(elevation)
                .width(270.dp)
                .background(ThemeState.colorScheme.surface, dialogShape),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp),
                    textAlign = TextAlign.Center,
                    style = titleStyle,
                )
            }
            // Custom content sits between the title and the message. It runs with this Column's
            // scope, so it can use ColumnScope modifiers.
            content?.invoke(this)
            if (message.isNotEmpty()) {
                Text(
                    text = message,
                    modifier = Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp),
                    textAlign = TextAlign.Center,
                    style = messageStyle,
                )
            }
            // The divider and row are tied to the labels, not to whether onCancel or onConfirm are
            // null. A label with a null callback still shows a button that does nothing.
            if (cancelText.isNotEmpty() || confirmText.isNotEmpty()) {
                LineDivider(
                    modifier = Modifier.padding(top = 14.dp),
                    color = ThemeState.colorScheme.divider,
                )
                // Each present button takes weight(1f). With both present they split the width
                // around the 1dp separator; with one present, it fills the row.
                Row(
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (cancelText.isNotEmpty()) {
                        textButton(
                            modifier = Modifier.fillMaxHeight().weight(1f),
                            text = cancelText,
                            fontSize = cancelStyle.fontSize,
                            color = cancelStyle.color,
                            onClick = { onCancel?.invoke() },
                        )
                    }
                    // Vertical separator between the two buttons
                    if (cancelText.isNotEmpty() && confirmText.isNotEmpty()) {
                        Box(
                            Modifier
                                .height(20.dp)
                                .width(1.dp)
                                .background(ThemeState.colorScheme.divider, RectangleShape)
                        )
                    }
                    if (confirmText.isNotEmpty()) {
                        textButton(
                            modifier = Modifier.fillMaxHeight().weight(1f),
                            text = confirmText,
                            fontSize = confirmStyle.fontSize,
                            color = confirmStyle.color,
                            onClick = { onConfirm?.invoke() },
                        )
                    }
                }
            }
        }
    }
}


/**
 * The three Long dates go to the view model factory, and results come back as millis via toMillis.
 * onFirst is run from the sheet's cancel action with the view model's current selection. onSecond
 * is run from confirm with the value that ModalCancelSheet supplies. The sheet content's own
 * onDismiss is an empty lambda, so closing relies on onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDateSelectorDialog(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    title: String = "",
    onDismissRequest: () -> Unit,
    onFirst: ((Long) -> Unit)?,
    onSecond: ((Long) -> Unit)? = null,
    startDate: Long,
    endDate: Long,
    selectedDate: Long,
    ){
    // viewModel() hands back the existing instance stored under this key in the current
    // ViewModelStoreOwner, so the factory runs only for a key not yet seen. The key includes
    // startDate, endDate and selectedDate, so calls with other values get an instance built from
    // the new values.
    val viewModel:  DatePickerViewModel = viewModel(
        factory = DatePickerViewModel.Factory( startDate, endDate, selectedDate),
        key = "DateSelectorDialog_${startDate}_${endDate}_${selectedDate}"
    )
    // The default sheetState skips the partially expanded stop, so the sheet opens fully expanded.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = ThemeState.colorScheme.surface,
        contentColor = ThemeState.colorScheme.surface,
    ) {
        ModalCancelSheet(
            onDismiss = {},
            viewModel = viewModel,
            title = title,
            onCancel = { onFirst?.invoke(viewModel.selectedDate().toMillis()) },
            onConfirm = { onSecond?.invoke(it.toMillis()) }
        )
    }
}

/**
 * modifier and title have no defaults and must be given. cancelText and its style go in as the
 * message, and onDismissRequest goes in as onConfirm. That single action therefore ends in the
 * same callback as a swipe or outside tap.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showContentDialog(
    modifier: Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    title: String,
    titleStyle: TextStyle = TextStyle(
        color = ThemeState.colorScheme.primary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    ),
    cancelText: String = "取消",
    cancelStyle: TextStyle = TextStyle(color = ThemeState.colorScheme.secondary, fontSize = 16.sp),
    onDismissRequest: () -> Unit,
    content: LazyListScope.() -> Unit,
){
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = bottomSheetShape,
        containerColor = ThemeState.colorScheme.surface,
        contentColor = ThemeState.colorScheme.surface,
    ) {
        // ModalSheetContent returns a value that is invoked with this, the sheet's ColumnScope, so
        // its content is emitted inside the bottom sheet.
        ModalSheetContent(
            title=title,
            titleStyle=titleStyle,
            message = cancelText,
            messageStyle = cancelStyle,
            onConfirm = onDismissRequest,
            content =  content
        ).invoke(this)
    }
}

/**
 * Items are addressed by position. Both onClick and enabledPredicate receive the list index, and a
 * null predicate is passed on as-is. onClick is handed over unwrapped, so the sheet is not
 * dismissed after a pick here; the caller decides.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showMenuDialog(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    items: ArrayList<String>,
    textColor: Color = ThemeState.colorScheme.primary,
    fontSize: TextUnit = 16.sp,
    enabledPredicate: ((Int) -> Boolean)? = null,
    onClick: ((Int) -> Unit),
    onDismissRequest:() -> Unit,
){
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = ThemeState.colorScheme.surface,
        contentColor = ThemeState.colorScheme.surface,
    ) {
        // highlightColor is fixed to transparent, and onCancel is the caller's onDismissRequest.
        SelectorSheetContent(
            items = items,
            textColor =textColor ,
            onCancel =  onDismissRequest,
            enabledPredicate = enabledPredicate,
            highlightColor = Color.Transparent,
            onItemClick = onClick
        ).invoke(this)
    }
}

/**
 * onConfirm goes to the sheet content as onSelect, and onSelectedChange follows the live index
 * while scrolling.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showPickerDialog(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismissRequest: () -> Unit,
    maxValue: Int,
    itemSize: Int = 40,
    itemCount: Int = 5,
    title: String = "",
    onConfirm: ((Int) -> Unit)?,
    onSelectedChange: ((Int) -> Unit)? = null,
    content: @Composable (index: Int) -> Unit,
){
    // The picker state is created and remembered here, outside the sheet content, so it lasts as
    // long as this call stays in composition. The starting value is 0, and maxValue is given
    // through a lambda.
    val pickerState = rememberPickerState(0) { maxValue }
    // Report every change of the current index
    LaunchedEffect(pickerState.currentIndex) {
        // Because the effect also runs when first composed, onSelectedChange fires once on entry
        // with the starting index, before any scroll.
        onSelectedChange?.invoke(pickerState.currentIndex)
    }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = ThemeState.colorScheme.surface,
        contentColor = ThemeState.colorScheme.surface,
    ) {
        // With the defaults, the picker gets itemSize 40 and itemCount 5.
        BottomSheetContent(
            itemSize=itemSize,
            itemCount =itemCount ,
            onCancel = onDismissRequest,
            onSelect = onConfirm,
            state = pickerState,
            title = title,
            itemContent =  content
        )
    }
}
