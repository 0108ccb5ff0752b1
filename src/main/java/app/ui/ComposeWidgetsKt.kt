/*
 * Provides two layout helpers: a FlowRow grid that pads its item count up to whole rows, and a
 * single-line text chip whose border, background and text colour switch on selected. Defaults that
 * come from ThemeState and DimenTokens are read each time the composable runs.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import app.theme3.ThemeState

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun pagedGrid(
    modifier: Modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    count: Int,
    perRow: Int = 4,
    horizontalSpacing: Dp = 10.dp,
    verticalSpacing: Dp = 10.dp,
    itemContent: @Composable (Int) -> Unit
) {
    // Item count rounded up to a whole number of rows
    val effectiveCount = remember(count, perRow) {
        // For count 10 and perRow 4, (10 + 3) / 4 gives 3 rows, and 3 times 4 gives 12, so 12
        // slots are reported while only 10 are real. A count of 0 stays 0. remember recomputes the
        // value only when count or perRow changes.
        mutableStateOf(if (count == 0) 0 else maxOf(count, (count + perRow - 1) / perRow * perRow))
    }

    // An empty grid returns before FlowRow, so nothing is laid out.
    if (effectiveCount.value <= 0) return

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        maxItemsInEachRow = perRow
    ) {
        // FlowRowItems returns a function that is applied to this FlowRowScope. The adapter drops
        // its first two arguments and passes only the index to itemContent.
        FlowRowItems(
            shownCount = count,
            itemContent = { _, _, index -> itemContent(index) },
            maxItemsInEachRow = perRow,
            totalCount = effectiveCount
        )(this)
    }
}

@Composable
fun styledText(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    shape: Shape = DimenTokens.cornerShape,
    selectedBorderColor: Color = Color.Transparent,
    selectedBackground: Brush,
    unselectedBorderColor: Color = ThemeState.current().borderColor,
    unselectedBackground: Brush = Brush.horizontalGradient(listOf(selectedBorderColor, selectedBorderColor)),
    selectedTextColor: Color,
    unselectedTextColor: Color = ThemeState.current().secondaryText,
    fontSize: TextUnit = 14.sp,
    contentPadding: PaddingValues = PaddingValues(vertical = 6.dp)
) {
    // Padding comes last, so the border and background cover the outer bounds and the padding sits
    // inside them. The default unselected background puts selectedBorderColor in both gradient
    // stops, which gives a solid fill that is transparent unless that colour is passed in.
    val resolvedModifier = modifier
        .border(0.5.dp, if (selected) selectedBorderColor else unselectedBorderColor, shape)
        .background(if (selected) selectedBackground else unselectedBackground, shape)
        .padding(contentPadding)

    Row(
        resolvedModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = if (selected) {
                selectedTextColor
            } else {
                unselectedTextColor
            },
            fontSize = fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
