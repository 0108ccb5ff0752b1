/*
 * Draws the selected-tab indicator for the chat tab row, positioned over the tab at vm.selectedTab
 * and tinted with the selected text color.
 */
package chat.ui

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme3.ThemeState
import app.chat.ChatVm
import widget.TabRowContainer

class TabIndicatorContent(
    private val vm: ChatVm
) {
    @Composable
    fun invoke(
        tabPositions: List<TabPosition>
    ) {
        // Skips drawing when selectedTab is past the measured positions, which would otherwise
        // throw on the list lookup.
        if (vm.selectedTab < tabPositions.size) {
            TabRowContainer(
                with(TabRowDefaults) {
                    Modifier.tabIndicatorOffset(tabPositions[vm.selectedTab])
                },
                1f,
                0f,
                ThemeState.colorScheme.tab.selectedText
            )
        }
    }
}
