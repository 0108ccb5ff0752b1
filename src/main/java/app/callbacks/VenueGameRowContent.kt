/*
 * Draws one venue cell in a flow row. It reads the venue at the flat index from the wallet view
 * model's list, gives the cell an equal weight in the row, and passes on the list's loading flag.
 */
package app.callbacks

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import wallet.WalletViewModel

@OptIn(ExperimentalLayoutApi::class)
class VenueGameRowContent(val viewModel: WalletViewModel) {
    @Composable
    operator fun invoke(
        rows: FlowRowScope,
        rowIndex: Int,
        columnIndex: Int,
        index: Int
    ) {

        val value = viewModel.venueList.value[index]
        VenueItem(
            modifier = with(rows) { Modifier.weight(1f) },
            isRefreshing = viewModel.venueLoading.value,
            bean = value,
            isSelected = false,
            isDark = columnIndex < 3
        )

    }
}
