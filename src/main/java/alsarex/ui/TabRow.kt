/*
 * Emits one Tab per name; each draws a TabContent cell and reports its index on click.
 */
package alsarex.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.Tab

@Composable
fun TabRow(
    tabNames: List<String>,
    selectedTab: AlsaRexUiState,
    onTabSelected: (Int) -> Unit,
) {
    // The tabs are emitted without a container, so the caller's layout places them. A tab counts
    // as selected when its index equals selectedTabIndex.
    repeat(tabNames.size) { index ->
        val selected = selectedTab.selectedTabIndex == index
        Tab(
            selected = selected,
            onClick = { onTabSelected(index) },
        ) {
            TabContent(index, tabNames, selected)
        }
    }
}
