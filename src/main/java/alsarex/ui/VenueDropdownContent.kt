/*
 * Emits one DropdownMenuItem per venue in list order. A click first reports the venue to the
 * caller, then stores its index and collapses the menu through holders owned by VenueSelector.
 */
package alsarex.ui

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dravitro.business.activity.alsarex.VenueList

@Composable
internal fun VenueDropdownContent(
    venues: List<VenueList>,
    onVenueSelected: (VenueList) -> Unit,
    expandedState: MutableState<Boolean>,
    selectedIndex: MutableState<Int>
) {
    venues.forEachIndexed { index, venue ->
        val venueName = venue.name

        // 选中场馆后记录下标并收起下拉
        val onVenueClick = remember(onVenueSelected, venue, index) {
            {
                onVenueSelected(venue)
                selectedIndex.value = index
                expandedState.value = false
            }
        }

        // enabled is fixed to true, so every venue is selectable.
        DropdownMenuItem(
            onClick = onVenueClick,
            enabled = true
        ) {
            VenueItemText(venueName)
        }
    }
}
