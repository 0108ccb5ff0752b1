/*
 * Draws one tab cell of the privilege tab row: a 40dp full-width box whose background brush, text
 * color and font weight all switch on whether the tab is selected, with the title picked by index
 * from the shared title list.
 */
package app.actions2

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.theme3.itemStyle
import app.theme3.textStyle

/**
 * Declared on ColumnScope because the content lambda of a Material 3 Tab runs in a ColumnScope.
 */
@Composable
fun ColumnScope.PrivilegeTabContent(selected: Boolean, tabTitles: List<String>, tabIndex: Int) {
    Box(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .background(
                brush = if (selected) ThemeState.colorScheme.itemStyle.brush else ThemeState.colorScheme.tabBrush
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = tabTitles[tabIndex],
            style = TextStyle(
                color = if (selected) {
                    ThemeState.colorScheme.itemStyle.content
                } else {
                    ThemeState.colorScheme.textStyle
                },
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal
            )
        )
    }
}
