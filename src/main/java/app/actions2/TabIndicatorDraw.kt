/*
 * Draws the selected-tab marker inside TabRow at the position TabRow measured for the selected
 * tab.
 */
package app.actions2

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.theme3.ThemeState
import app.theme3.itemStyle
import widget.TabRowContainer

@Composable
fun TabIndicatorDraw(selectedTab: MutableState<Int>, tabPositions: List<TabPosition>) {
    // Skips drawing when the shared index points past the measured tabs, for example index 2 with
    // two positions, where the list access would otherwise throw.
    if (selectedTab.value < tabPositions.size) {
        TabRowContainer(
            modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedTab.value]) },
            alpha = 1f,
            strokeWidth = 0f,
            color = ThemeState.colorScheme.itemStyle.primary
        )
    }
}
