/*
 * Draws one venue from BetRecordVm.venueList as a weighted, clickable chip inside a flow row.
 * Tapping the chip calls selectVenue on the shared view model.
 */
package app.bet

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.appClickable
import app.theme3.ThemeState
import app.ui.styledText

@OptIn(ExperimentalLayoutApi::class)
class VenueChipsRow(
    private val state: BetRecordVm
) {
    // Only the overall item index is used to pick the venue.
    @Composable
    operator fun invoke(
        scope: FlowRowScope,
        rowIndex: Int,
        columnIndex: Int,
        index: Int
    ) {
        val venue = state.venueList[index]
        // Each chip takes an equal share of the row width through weight(1f). A chip shows as
        // selected when its id equals the selected venue's id, so highlighting follows ids rather
        // than object identity.
        styledText(
            s = venue.name,
            modifier = with(scope) { Modifier.weight(1f, fill = true) }
                .appClickable(onClick = {
                    state.selectVenue(venue)
                }),
            selected = state.selectedVenue.value.id == venue.id,
            colorDefault = ThemeState.colorScheme.chipColors.normal,
            colorAccent = ThemeState.colorScheme.chipColors.accent
        )
    }
}
