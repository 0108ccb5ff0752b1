/*
 * Emits one Tab per title; tapping a tab writes its index into the shared state, which recomposes
 * every tab and the indicator.
 */
package app.actions2

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun PrivilegeTabRow(tabTitles: List<String>, selectedTab: MutableState<Int>) {
    for (i in tabTitles.indices) {
        val selected = selectedTab.value == i
        Tab(selected = selected, onClick = { selectedTab.value = i }) {
            PrivilegeTabContent(selected, tabTitles, i)
        }
    }
}
