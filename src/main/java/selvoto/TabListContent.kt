/*
 * Renders one Tab per config in the current list and marks as selected the one whose position
 * matches selectedIndex. A tap writes that position into selectedIndex, which the caller owns, so
 * the highlight moves on recomposition. Titles sit on one centred line with an ellipsis, and theme
 * tab colours tell selected from unselected.
 */
package selvoto

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import com.dravitro.business.activity.selvoto.OperationPageConfig

/**
 * Tab 列表
 * 将每个配置的 title 渲染为一个 Tab，无 title 时显示 "Tab 序号"
 */
@Composable
fun TabListContent(
    configs: State<List<OperationPageConfig>>,
    selectedIndex: MutableState<Int>,
) {
    // Positions start at 0, so a config without a title at index 0 is labelled "Tab 0".
    configs.value.forEachIndexed { index, config ->
        Tab(
            selected = selectedIndex.value == index,
            onClick = remember(index) { { selectedIndex.value = index } },
            text = {
                Text(
                    config.title ?: "Tab $index",
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            },
            selectedContentColor = ThemeState.colorScheme.tabColors.tabTextColor,
            unselectedContentColor = ThemeState.colorScheme.tabColors.tabUnselectedTextColor
        )
    }
}
