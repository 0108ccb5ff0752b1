/*
 * Draws the selected tab's indicator, placed over that tab by tabIndicatorOffset, in the dark
 * theme's indicator color with full alpha and no border.
 */
package alsarex.ui

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme3.ThemeState
import app.ui.TabRowContainer

@Composable
public fun TabIndicatorDrawer(
    tabState: TabState,
    tabPositions: List<TabPosition>
) {
    // An index at or past the list size draws nothing; for example, index 3 with three positions
    // skips the indicator instead of throwing.
    if (tabState.selectedTabIndex < tabPositions.size) {
        TabRowContainer(modifier = Modifier.tabIndicatorOffset(tabPositions[tabState.selectedTabIndex]), selectedTabAlpha = 1.0f, borderHeight = 0.dp, color = ThemeState.getColorScheme().getDarkTheme().indicatorColor)
    }
}
