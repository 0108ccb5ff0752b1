/*
 * Draws one venue cell for a FlowRow, looked up by index in vm.displayGames. A tap clears focus,
 * marks the venue as the selected tab and starts RefreshVenueContinuation for it. While
 * selectedTab equals this venue's id, the cell shows a spinner in place of its status or balance.
 */
package transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.debounceClickable
import app.theme3.ThemeState
import app.ui.placeholder.LoadingView
import app.util2.NumberUtils
import kotlinx.coroutines.launch

/**
 * One venue of the transfer page's grid: its name and the member's balance in it. A tap fetches
 * that balance again; the cell spins while [selectedTab] names the venue.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.TransferVenueItem(vm: TransferHeaderViewModel, focusManager: FocusManager, selectedTab: String, index: Int) {
    val venue = vm.displayGames.value[index]
    // Tied to this cell's composition, so a refresh launched from it is cancelled if the cell
    // leaves the composition.
    val scope = rememberCoroutineScope()
    Column(
        Modifier.weight(1f).height(60.dp).debounceClickable {
            focusManager.clearFocus()
            vm.setSelectedTab(venue.venueId)
            scope.launch { RefreshVenueContinuation(venue, vm) }
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(venue.name, maxLines = 1, overflow = TextOverflow.Ellipsis,
            style = TextStyle(color = ThemeState.colors().textSecondary, fontSize = 12.sp))
        // The selection check comes first, so a venue being refreshed shows the spinner even if
        // its status is 0 or 2; only other statuses show the formatted balance.
        when {
            selectedTab == venue.venueId -> LoadingView(Modifier.size(14.dp))
            venue.status == 0 -> Text("已停用", style = TextStyle(color = ThemeState.colors().textDisabled, fontSize = 14.sp))
            venue.status == 2 -> Text("维护中", style = TextStyle(color = ThemeState.colors().textDisabled, fontSize = 14.sp))
            else -> Text(NumberUtils.formatAmount(venue.balance),
                style = TextStyle(color = ThemeState.colors().textPrimary, fontSize = 14.sp))
        }
    }
}
