/*
 * Draws one row of the wallet picker: the venue's name, a status label, and a check icon when the
 * venue matches the current pick. `isConfirmVisible` decides which pick it compares against: the
 * out venue when true, the in venue otherwise. A tap runs a `VenueSelectAction` built from the
 * view model, 0 and the row's item.
 */
package transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.gapClickable
import app.compose.resourcePainter
import app.theme3.ThemeState
import app.ui.ErrorViews
import com.mgty.eqzd.R
import com.dravitro.bean.VenueGameBean

/**
 * `index` must lie within `venueGames`, or the lookup throws.
 */
class VenueGameItem(
    private val venueGames: ArrayList<VenueGameBean>,
    private val viewModel: TransferVm
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = venueGames[index]
        val selectedState =
            if (viewModel.isConfirmVisible.value) viewModel.getOutVenue() else viewModel.getInVenue()
        // Matching is by `venueId` alone, so every row sharing the picked id is marked selected.
        val isSelected = item.venueId == selectedState.venueId

        // A divider goes above every row but the first, so n rows get n−1 dividers.
        if (index > 0) {
            ErrorViews.showDivider()
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 14.dp)
                .gapClickable(false, remember(viewModel, item) {
                    // Kept across recompositions and rebuilt only when the view model or the item
                    // changes.
                    VenueSelectAction(viewModel, 0, item)
                }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                item.name,
                style = TextStyle(fontSize = 14.sp, color = if (isSelected) ThemeState.colorScheme.surface else ThemeState.colorScheme.primary)
            )
            Spacer(Modifier.width(10.dp))
            var txt = ""
            // Only status 0 and status 2 get a label. Any other status leaves `txt` empty, yet the
            // Text is still drawn after the spacer.
            if (item.status == 0) {
                txt = "(已停用)"
            } else if (item.status == 2) {
                txt = "(维护中)"
            }
            Text(txt, style = TextStyle(fontSize = 14.sp, color = ThemeState.colorScheme.selected))
            if (isSelected) {
                Image(
                    resourcePainter(R.mipmap.icon_list_selected), null,
                    modifier = Modifier.size(20.dp)
                )
            }
        }
    }
}
