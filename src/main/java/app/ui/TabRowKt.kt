/*
 * Draws a segmented tab bar and a thin centered indicator strip. TabRow gives each title in tabs
 * an equally weighted box inside one rounded container. The box at selectedIndex takes the theme's
 * selected tab color and the others take the unselected color. Taps are reported by index through
 * onTabClick, so the caller holds selectedIndex and must pass the new value back to move the
 * highlight. TabRowContainer draws a capsule whose width is a fraction of its parent's width.
 */
@file:JvmName("TabRowKt")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.debounceClickable
import theme.appColors

/**
 * cornerRadius goes to RoundedCornerShape as a percentage, so the default 50 turns each end into a
 * half circle. A modifier passed by the caller replaces the default 40dp height rather than adding
 * to it. The default tabContent paints the selected title in tabColor and leaves the others
 * Unspecified, so they inherit the surrounding text color.
 */
@Composable
@JvmName("TabRow")
fun TabRow(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(40.dp),
    selectedIndex: Int,
    tabs: List<String>,
    onTabClick: (Int) -> Unit,
    cornerRadius: Int = 50,
    tabColor: Color,
    containerColor: Color = appColors().tab.background,
    tabContent: @Composable BoxScope.(Int, String) -> Unit = { index, s ->
        Text(text = s, color = if (index == selectedIndex) tabColor else Color.Unspecified)
    }
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(containerColor, RoundedCornerShape(cornerRadius))
            .padding(2.dp), // 保持背景和 Box 的微小间隙
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) on every box splits the row evenly: three tabs in a 300dp row each get (300 -
        // 4) / 3 ≈ 98.7dp after the 2dp padding on both sides.
        tabs.forEachIndexed { index, s ->
            val isSelected = selectedIndex == index
            val backgroundColor = if (isSelected) {
                appColors().tab.selected // 选中颜色
            } else {
                appColors().tab.unselected // 未选中颜色
            }
            // Each tab starts from a fresh Modifier, so the caller's settings apply only to
            // the row. The clip after the background keeps click feedback inside
            // the rounded shape.
            Box(modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(backgroundColor, RoundedCornerShape(cornerRadius))
                .clip(RoundedCornerShape(cornerRadius))
                .debounceClickable(onClick = { onTabClick(index) }),
                contentAlignment = Alignment.Center
            )
            {
                // tabContent runs inside the box's BoxScope and receives the tab's index and
                // title, so custom content can style itself for the selected state.
                tabContent(index, s)
            }
        }
    }
}

/**
 * width is a fraction from 0 to 1 of the parent width. The corner radius is half the height, so
 * the default 2dp height gives a 1dp radius and fully rounded ends.
 */
@Composable
@JvmName("TabRowContainer")
fun TabRowContainer(modifier: Modifier,
                    width: Float,
                    height: Float=2f,
                    color: Color){
    Box(modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center) {
        Box(modifier = Modifier.height(height.dp)
            .fillMaxWidth(width)
            .background(color, shape = RoundedCornerShape((height/2).dp)),)
    }
}
