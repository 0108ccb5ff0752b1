/*
 * Renders one chat tab's body: a 40dp full-width box whose background and centered 14sp title
 * color both switch on selected, with the title taken from vm.tabTitles at index.
 */
package chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.chat.ChatVm

/**
 * index must be a valid position in vm.tabTitles, which TabsContent ensures by iterating its
 * indices; selected is fixed at construction, so a new instance is needed when selection changes.
 */
class TabItemContent(
    private val selected: Boolean,
    private val vm: ChatVm,
    private val index: Int
) {
    @Composable
    fun invoke(
        scope: ColumnScope
    ) {
        // 选项卡容器
        val box = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .background(if (selected) ThemeState.colorScheme.tab.selectedBackground else ThemeState.colorScheme.tabBackground)

        Box(
            modifier = box,
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = vm.tabTitles[index],
                style = TextStyle(
                    color = if (selected) ThemeState.colorScheme.tab.selectedText else ThemeState.colorScheme.tab.unselectedText,
                    fontSize = 14.sp
                )
            )
        }
    }
}
