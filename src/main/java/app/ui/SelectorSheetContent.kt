/*
 * Renders a sheet-style list of option buttons with a separate cancel button at the bottom. invoke
 * is a composable operator, so an instance can be called like a function from within a column.
 * Each row reports its own index to onItemClick. When enabledPredicate is given, it decides for
 * each index whether that row can be tapped.
 */
package app.ui

import app.theme3.ThemeState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// 静态内容：列表 + 取消按钮
internal class SelectorSheetContent(
    private val items: ArrayList<String>,
    private val textColor: Color,
    private val onCancel: () -> Unit,
    private val enabledPredicate: ((Int) -> Boolean)?,
    private val highlightColor: Color,
    private val onItemClick: (index: Int) -> Unit,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            items.forEachIndexed { index, item ->
                val isEnabled = enabledPredicate?.invoke(index) ?: true
                ActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp),
                    text = item,
                    color = highlightColor,
                    textColor = textColor,
                    onClick = { onItemClick(index) },
                    enabled = isEnabled
                )

                // Dividers go only between rows, never after the last one: with 3 items, dividers
                // follow indices 0 and 1.
                if ((index < items.size - 1)) {
                    showDivider(color = ThemeState.colorScheme.divider)
                }
            }

            // A 10dp band in the divider colour sets the list apart from the cancel button.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .background(ThemeState.colorScheme.divider)
            )

            // Cancel uses the theme's cancel colour instead of highlightColor and calls onCancel
            // rather than onItemClick.
            ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp),
                text = "取消",
                color = ThemeState.colorScheme.cancel,
                textColor = textColor,
                onClick = onCancel,
            )
        }
    }
}
