/*
 * Draws a weekly check-in card with a header showing the running total from count, one tappable
 * cell per entry in items, and a sign button. WeekSignInPanel keeps the index of the last tapped
 * cell in its own remembered state. It passes that index to each DaySignItem as signed, which
 * changes only the cell title's color. Subtitles and icons are taken by position from leftItems
 * and rightItems, with defaults when an entry is missing. Cell taps go up through onDaySelected,
 * and the button calls onSignClick only while enabled is true.
 */
package app.checkin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import app.compose.ButtonShape
import app.compose.resolveResource
import app.theme3.ThemeState
import app.ui.textButton
import app.compose.ResourceIcon
import app.theme3.bonusTextColor
import app.theme3.warnF
import app.theme3.popBg
import app.theme3.primaryBg

/**
 * Renders one day cell as a bordered, rounded column of title, icon and subtitle; icon is passed
 * to ResourceIcon as given, and taps anywhere on the cell go to onClick.
 */
@Composable
fun DaySignItem(
    modifier: Modifier,
    title: String,
    signed: Boolean,
    subtitle: String,
    icon: Any,
    onClick: () -> Unit,
) {
    // Clip comes before clickable so the press feedback stays inside the 4dp rounded corners, and
    // padding comes after clickable so the padded area also takes taps.
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(4.dp))
            .border(0.5.dp, ThemeState.current.borderColor, RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the title reacts to signed, switching from popBg to warnF; subtitle and icon look
        // the same in both states.
        Text(
            text = title,
            color = if (signed) ThemeState.current.warnF else ThemeState.current.popBg,
            fontSize = 12.sp
        )
        ResourceIcon(
            Modifier
                .size(28.dp),
            icon
        )
        Text(
            text = subtitle,
            color = ThemeState.current.popBg,
            fontSize = 10.sp
        )
    }
}

/**
 * Lays out the card; the number of day cells follows items.size, and leftItems and rightItems are
 * read at the same index, so they may be shorter, longer or null.
 */
@Composable
internal fun WeekSignInPanel(
    modifier: Modifier = Modifier,
    items: List<String> = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日"),
    leftItems: ArrayList<String>?,
    rightItems: List<Any?>?,
    enabled: Boolean,
    signButtonText: String,
    count: Int,
    selected: Boolean = false,
    onDaySelected: (Int) -> Unit,
    onSignClick: () -> Unit,

    ) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .background(
                color = ThemeState.current.primaryBg,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        Column(modifier = Modifier.fillMaxWidth(fraction = 1f).padding(10.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(fraction = 1.0f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween

            ) {
                Column {
                    Image(
                        modifier = Modifier
                            .size(16.dp),
                        painter = painterResource(id = resolveResource(R.mipmap.icon_week) as Int),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = "每周签到",
                        color = ThemeState.current.popBg,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )

                }
                // Aligned to the bottom of the header row so the total sits level with the title
                // text instead of centered against the icon-and-title column.
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.Bottom)
                        .padding(bottom = 3.dp),
                    text = "已累计签到${count}天",
                    color = ThemeState.current.popBg,
                    fontSize = 10.sp
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Starts at -1 so no cell is highlighted until the first tap; it is not keyed, so it
            // is not reset when items or count change.
            var selectedIndex by remember { mutableStateOf(-1) }
            Row(
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp),

            ) {
                // Each cell has weight 1, so the row width minus the gaps is split evenly; with
                // seven labels there are six 8dp gaps, 48dp in all. If leftItems has three
                // entries, index 5 is out of range and gets the default subtitle; rightItems falls
                // back to the no-check-in icon the same way.
                items.forEachIndexed { index, it ->
                    DaySignItem(
                        modifier = Modifier.weight(1f, true),
                        title = it,
                        subtitle = leftItems?.getOrNull(index) ?: "未签到",
                        signed = selectedIndex == index,
                        icon = rightItems?.getOrNull(index) ?: resolveResource(R.mipmap.icon_no_checkin) as Int,
                        onClick = {
                            selectedIndex = index
                            onDaySelected(index)
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))

            // The click lambda checks enabled again, so onSignClick never runs while enabled is
            // false, whatever textButton does with clicks.
            textButton(
                Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .width(80.dp)
                    .height(24.dp),
                signButtonText,
                10.sp,
                onClick = { if (enabled) onSignClick() },
                enabled = enabled,
                shape = ButtonShape
            )
        }
    }


}
