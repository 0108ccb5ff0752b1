/*
 * Builds the top-bar tab row from a shared selected-index state and a title list: TabRow lays out
 * PrivilegeTabRow for the cells and TabIndicatorDraw for the marker, and both read the same
 * MutableState, which the cells also write.
 */
package app.actions2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme3.ThemeState
import widget.TopBarEndPadding

@Composable
fun PrivilegeTabLayout(selectedTab: MutableState<Int>, tabTitles: List<String>) {
    // Modifier order matters here: end padding is applied before filling the width, then a 50dp
    // inset on each side narrows the row further.
    val tabModifier = Modifier
        .padding(end = TopBarEndPadding)
        .fillMaxWidth()
        .padding(horizontal = 50.dp)

    TabRow(
        selectedTabIndex = selectedTab.value,
        modifier = tabModifier,
        containerColor = ThemeState.colorScheme.primary,
        contentColor = ThemeState.colorScheme.secondary,
        indicator = { tabPositions ->
            TabIndicatorDraw(selectedTab, tabPositions)
        },
        divider = {},
        tabs = {
            PrivilegeTabRow(tabTitles, selectedTab)
        }
    )
}
