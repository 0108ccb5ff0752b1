/*
 * Lays out the bet record venue screen: a top bar with a venue filter button and a date range
 * field, then an area that stacks the venue header, the venue chips, the statistics and the date
 * filter dialog. Every piece reads from or calls into one shared BetRecordVm, whose selected
 * venue, loading flag and query params decide what is shown. The NavHostController goes only to
 * the chip section.
 */
package app.bet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.categorychips.DateFilterDialog
import app.categorychips.DateRangeField
import app.theme3.ThemeState
import app.ui.filterButton
import androidx.navigation.NavHostController

class VenueInfoContent(
    private val state: BetRecordVm,
    private val callbacks: NavHostController,
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The caller's contentPadding is applied first, so fillMaxSize fills only the space inside
        // that padding.
        Column(modifier = Modifier.padding(contentPadding).fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeState.colorScheme.text, RectangleShape)
                    .padding(15.dp)
            ) {
                // The button is labelled with the selected venue's name and gets the showLoading
                // flag. Clicking it calls onBetClick on the view model rather than navigating
                // directly.
                filterButton(
                    modifier = Modifier.wrapContentWidth().size(80.dp, 24.dp),
                    text = state.selectedVenue.value.name,
                    isShowLoading = state.showLoading.value
                ) {
                    state.onBetClick()
                }
                DateRangeField(
                    params = state.queryParams,
                    onClick = {
                        state.onDateClick()
                    }
                )
            }
            // A Box draws its children in order, so venueStats and DateFilterDialog are drawn on
            // top of the header-and-chips column, not below it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    BetRecordUi.venueInfoHeader(state = state)
                    BetRecordUi.venueChips(
                        venueState = state,
                        navController = callbacks,
                    )
                }
                BetRecordUi.venueStats(state, ThemeState.colorScheme.text)
                DateFilterDialog(
                    params = state.queryParams,
                    colorDefault = ThemeState.colorScheme.text
                )
            }
        }
    }
}
