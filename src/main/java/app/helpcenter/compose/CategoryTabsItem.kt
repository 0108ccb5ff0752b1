/*
 * Builds the lazy-list item for the category tab strip. It adds a 10 dp gap, reads the shared
 * selected-tab state and writes a tapped tab's index back into it.
 */
package app.helpcenter.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun CategoryTabsItem(
    selectedIndex: MutableState<Int>,
): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(10.dp))

    val value = selectedIndex.value
    val setter = remember { { index: Int -> selectedIndex.value = index } }
    CategoryTabs(
        selectedIndex = value,
        onClick = setter
    )
}
