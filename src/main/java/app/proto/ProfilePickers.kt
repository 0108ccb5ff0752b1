package app.proto

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.ThemeState
import java.util.Calendar
import java.util.TimeZone

/** The height of a row of a bottom sheet's choices. */
val SheetItemHeight = 50.dp

/** A tappable choice of a bottom sheet: [text] centred. */
@Composable
fun SheetTextItem(modifier: Modifier, text: String, onClick: () -> Unit) {
    Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text(text, color = ThemeState.colorScheme.textPrimary)
    }
}

/** [itemCount] cells, five a row, [spacing] apart and [rowSpacing] dp between the rows. */
@Composable
fun GridLayout(modifier: Modifier, itemCount: Int, rowSpacing: Int, spacing: Dp, content: @Composable (Int) -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(rowSpacing.dp)) {
        for (row in 0 until (itemCount + 4) / 5) Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacing)) {
            for (i in row * 5 until row * 5 + 5) Box(Modifier.weight(1f)) { if (i < itemCount) content(i) }
        }
    }
}

/** The list of sexes to pick one from; [onSelect] gets the index tapped. */
@Composable
fun GenderPickerDialog(onDismiss: () -> Unit, itemCount: Int, onSelect: (Int) -> Unit, itemContent: @Composable (Int) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        text = {
            Column {
                for (i in 0 until itemCount) Box(Modifier.fillMaxWidth().height(SheetItemHeight).clickable { onSelect(i) }, contentAlignment = Alignment.Center) { itemContent(i) }
            }
        },
    )
}

/**
 * A date picker between the days of [minMillis] and [maxMillis] starting at [selectedMillis] (local
 * times); [onConfirm] gets the local midnight of the day picked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BirthdayPickerDialog(onDismiss: () -> Unit, onConfirm: (Long) -> Unit, minMillis: Long, maxMillis: Long, selectedMillis: Long) {
    val local = TimeZone.getDefault()
    val utc = TimeZone.getTimeZone("UTC")
    val state = rememberDatePickerState(
        initialSelectedDateMillis = sameDay(selectedMillis, local, utc),
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long) =
                utcTimeMillis in sameDay(minMillis, local, utc)..sameDay(maxMillis, local, utc)
        },
    )
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { state.selectedDateMillis?.let { onConfirm(sameDay(it, utc, local)) } }) { Text("确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    ) { DatePicker(state, Modifier.padding(8.dp)) }
}

/** Midnight in [to] of the day [millis] falls on in [from]. */
private fun sameDay(millis: Long, from: TimeZone, to: TimeZone): Long {
    val day = Calendar.getInstance(from).apply { timeInMillis = millis }
    return Calendar.getInstance(to).apply {
        clear()
        set(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
    }.timeInMillis
}
