/*
 * Builds a three-column wheel date picker for year, month and day, with each column's entries
 * taken from DatePickerViewModel lists. DatePicker creates one PagerState per column, starting
 * from the view model's stored index, and hands each to DatePickerColumn, which shows a
 * VerticalPager of ClickableTextItem rows. When a column's current page changes, an effect writes
 * that index back into the view model and reports viewModel.selectedDate() through onDateChanged.
 * A pair of dividers centred behind the columns marks the selected row.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

//#region 日期选择器
@Composable
fun DatePickerColumn(
    modifier: Modifier,
    state: PagerState,
    items: List<String>,
    suffix: String,
    width: Int,
    fontSize: TextUnit,
) {
    // 上下各留三行高度，使选中项居中
    val paddingDp = (width * 3).dp
    // A single fling can move at most 10 pages before snapping, so a hard swipe cannot run through
    // the whole list.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = state,
        pagerSnapDistance = PagerSnapDistance.atMost(10),
    )

    // The width parameter doubles as the row height: with the default width of 30, the padding is
    // 90dp above and below a 30dp row, which adds up to the default 210dp height, so the current
    // page sits exactly in the middle.
    VerticalPager(
        state = state,
        modifier = modifier,
        contentPadding = PaddingValues(vertical = paddingDp),
        flingBehavior = flingBehavior,
    ) { page ->
        ClickableTextItem(
            text = items[page],
            selected = page == state.currentPage,
            state = state,
            index = page,
            width = width,
            suffix = suffix,
            fontSize = fontSize
        )
    }
}


@Composable
fun DatePicker(
    width: Int = 30,
    modifier: Modifier = Modifier.fillMaxWidth().height(210.dp).wrapContentSize(),
    fontSize: TextUnit = 14.sp,
    onDateChanged: (CalendarDate) -> Unit,
    viewModel: DatePickerViewModel,
) {
    // Page counts are passed as lambdas, so each pager reads the size of the current list rather
    // than a size fixed when the state was created.
    val yearState = rememberPagerState(initialPage = viewModel.yearIndex.value) { viewModel.getYears().size }
    val monthState = rememberPagerState(initialPage = viewModel.monthIndex.value) { viewModel.getMonths().size }
    val dayState = rememberPagerState(initialPage = viewModel.dayIndex.value) { viewModel.getDays().size }

    // Each effect is keyed on its column's current page, so it runs on first composition and again
    // on every page change. The index has to be stored before selectedDate() is read. On entry all
    // three effects run, so onDateChanged fires three times with the starting date.
    LaunchedEffect(yearState.currentPage) {
        viewModel.yearIndex.value = yearState.currentPage
        onDateChanged(viewModel.selectedDate())
    }
    LaunchedEffect(monthState.currentPage) {
        viewModel.monthIndex.value = monthState.currentPage
        onDateChanged(viewModel.selectedDate())
    }
    LaunchedEffect(dayState.currentPage) {
        viewModel.dayIndex.value = dayState.currentPage
        onDateChanged(viewModel.selectedDate())
    }

    // Box children are drawn in order, so the divider band is painted first and sits behind the
    // pager rows.
    Box(modifier = modifier) {
        // 选中行上下的分割线
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(width.dp)
        ) {
            showDivider()
            // The weighted spacer pushes the second divider to the bottom edge of the width-high
            // band, so the two lines frame the centred row.
            Spacer(modifier = Modifier.weight(1f))
            showDivider()
        }

        Row(
            modifier = Modifier.fillMaxSize(),
        )
        {
            // Equal weights split the width into thirds, one for each column.
            DatePickerColumn(Modifier.fillMaxHeight().weight(1f), yearState, viewModel.getYears(), "年", width, fontSize)
            DatePickerColumn(Modifier.fillMaxHeight().weight(1f), monthState, viewModel.getMonths(), "月", width, fontSize)
            DatePickerColumn(Modifier.fillMaxHeight().weight(1f), dayState, viewModel.getDays(), "日", width, fontSize)
        }
    }
}
//#endregion
