/*
 * Renders one equal-width chip for the transaction type at index. Tapping the chip makes that type
 * the selected one and reloads the records.
 */
package app.trade.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.gapClickable
import app.labels.transactionLabel
import app.theme3.themeColors
import app.ui.styledText

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.TransactionTypeChipContent(viewModel: TradeRecordVm, index: Int) {
    // index must lie within transactionTypes, or this throws.
    val type = viewModel.transactionTypes[index]
    styledText(
        Modifier
            .weight(1f, true)
            .gapClickable {
                // The type is set before refreshNewData so that the reloaded pages query the new
                // type.
                viewModel.selectedType.value = type
                viewModel.refreshNewData()
            },
        transactionLabel(type),
        viewModel.selectedType.value.value == type.value,
        selectedBackground = androidx.compose.ui.graphics.SolidColor(themeColors().accent.copy(alpha = 0.24f)),
        selectedTextColor = themeColors().accent,
        unselectedTextColor = themeColors().textSecondary,
    )

}
