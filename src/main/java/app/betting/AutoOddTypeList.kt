/*
 * Shows a popup list of the auto odd types from `betState` over a full-screen, 30%-black backdrop,
 * with the popup anchored at the top-right below a vertical pixel offset. A tap on the backdrop
 * goes through `detectDismissTap`, which sets `showDialog` to false. Tapping an entry selects that
 * type in `betState` and then closes the popup through the same flag. The entry that equals
 * `betState.autoOddType` is drawn in the accent color, and every other entry uses the normal text
 * color.
 */
package app.betting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import app.compose.AppShapes.card as CardShape
import app.compose.clickableNoIndication
import app.compose.rememberResPainter
import theme.appColors
import app.sport.util.getAutoOddTypeText
import app.ui.LineDivider

@Composable
internal fun AutoOddTypeList(
    showDialog: MutableState<Boolean>,
    arrowOffset: MutableState<Float>,
    betState: BettingOrderState,
) {
    // The backdrop fills the whole screen, and TopEnd alignment puts the popup against the right
    // edge. `pointerInput` is keyed on `Unit`, so the tap detector starts once and keeps the
    // `showDialog` it captured at that time.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .pointerInput(Unit) { detectDismissTap(showDialog) },
        contentAlignment = Alignment.TopEnd
    ) {
        // The padding below divides the pixel offset by the density to get dp. For example, 300px
        // at density 3 gives 100dp, and subtracting 5 gives 95dp of top padding.
        val density = LocalDensity.current
        // The popup hangs just below the anchor, whose offset is kept in pixels
        Box(
            modifier = Modifier
                .padding(top = (arrowOffset.value / density.density - 5).dp, end = 15.dp)
                .width(IntrinsicSize.Min),
            contentAlignment = Alignment.TopEnd
        ) {
            // The 9dp top padding leaves room for the 10dp-tall arrow, so the arrow overlaps the
            // card by 1dp. Because the arrow is declared after the card in this Box, it is drawn
            // on top of the card's edge. `IntrinsicSize.Max` makes the card as wide as its widest
            // label.
            Column(
                modifier = Modifier
                    .padding(top = 9.dp)
                    .width(IntrinsicSize.Max)
                    .background(appColors().popupBackground, CardShape),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Dividers go only between entries, so n types produce n-1 dividers. An empty list
                // leaves an empty card under the arrow.
                betState.autoOddTypes.forEachIndexed { index, oddType ->
                    if (index > 0) {
                        LineDivider()
                    }
                    Text(
                        text = getAutoOddTypeText(oddType),
                        modifier = Modifier
                            .clickableNoIndication {
                                // The type is selected before the popup closes, so the new
                                // selection is applied even though the list then leaves
                                // composition.
                                betState.selectAutoOddType(oddType)
                                showDialog.value = false
                            }
                            .padding(10.dp),
                        style = TextStyle(
                            color = if (betState.autoOddType == oddType) appColors().accent else appColors().text,
                            fontSize = 12.sp
                        )
                    )
                }
            }
            // Arrow pointing up at the anchor
            Image(
                painter = rememberResPainter(R.mipmap.ic_trangle_top),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 27.dp)
                    .size(19.dp, 10.dp),
                colorFilter = ColorFilter.tint(appColors().popupBackground)
            )
        }
    }
}
