/*
 * Draws one label of the venue picker: the venue name at the given index of the selected bean's
 * venue options, in primary or tertiary text color by selection.
 */
package welfare

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.theme3.themeColors

internal class WelfareItemTitle(val viewModel: WelfareCenterVm) {

    @Composable
    operator fun invoke(index: Int, selected: Boolean) {
        val bean = viewModel.selectedReceiveId.value
        val tabInfo = bean?.venueOptions?.getOrNull(index)
        // A missing bean, null options or an index past the list end all give an empty label
        // instead of throwing.
        val hall = tabInfo?.second ?: ""
        Text(
            text = hall,
            style = TextStyle(
                color = if (selected) themeColors().textPrimary else themeColors().textTertiary,
                fontSize = 16.sp,
            ),
        )
    }
}
