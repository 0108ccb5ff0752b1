/*
 * Builds one Material Tab per entry in vm.tabTitles, marking the one equal to vm.selectedTab as
 * selected and filling each with a TabItemContent.
 */
package chat.ui

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import app.chat.ChatVm

class TabsContent(
    private val vm: ChatVm,
    private val scope: CoroutineScope
) {
    @Composable
    fun invoke() {

        val tabs = vm.tabTitles

        for (index in tabs.indices) {

            val selected = vm.selectedTab == index
            // tab
            val onClick = remember(selected, vm, index, scope) {
                // Rebuilt only when selected, vm, index or scope changes, as these are the
                // remember keys.
                ResetAction(selected, vm, index, scope)
            }

            Tab(
                selected = selected,
                onClick = onClick
            ) {
                TabItemContent(selected, vm, index).invoke(this)
            }
        }
    }
}
