/*
 * Builds the two-row header of the bet slip screen. The first row has a back button, a centered
 * title with the number of orders in `betState`, and a balance bar on the right. The balance comes
 * from `SportSettings`, and refreshing it is delegated to `betViewModel.refresh()`. The second row
 * holds the single/multiple bet switch, which calls `betState.toggleBetMode()`, followed by the
 * auto odd type and handicap type selectors.
 */
package app.betting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.sport.api.SportSettings
import ixlevio.BalanceVm
import theme.appColors
import wallet.BalanceBar
import widget.SwitchTab
import widget.TitleBarHeight

@Composable
fun BetSlipScreen(
    navigator: NavController,
    betViewModel: BalanceVm,
    betState: BettingOrderState,
) {
    Column {
        // Title bar: back button, centered title with the slip count, balance on the right
        Box(
            modifier = Modifier
                .background(appColors().barBackground)
                .statusBarsPadding()
                .fillMaxWidth()
                .height(TitleBarHeight)
        ) {
            // Back navigation pops the current destination from the `NavController` stack.
            IconButton(onClick = { navigator.popBackStack() }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
            val venueLaunch = SportSettings.getVenueLaunch()
            // When no venue launch is available, the bar shows a balance of 0.0 instead of being
            // hidden.
            val balance = if (venueLaunch != null) venueLaunch.balance.value else 0.0
            BalanceBar(
                navigator,
                Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterEnd),
                balance,
                onRefresh = { betViewModel.refresh() },
            )
            // This Row is a sibling of the back button and the balance bar inside the same Box. It
            // is therefore centered against the full bar width, not against the space left between
            // those two.
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "注单",
                    style = TextStyle(color = appColors().text, fontSize = 18.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                )
                // The count is the size of `betState.orders`. For example, three orders show as
                // "(3)".
                Text(
                    "(${betState.orders.size})",
                    style = TextStyle(color = appColors().text, fontSize = 12.sp)
                )
            }
        }
        // This row uses the same background as the title bar, so the two rows read as a single
        // header.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColors().barBackground)
                .padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Single / multiple bet mode switch
            SwitchTab(
                Modifier.padding(start = 15.dp),
                "单项投注",
                "复式投注",
                betState.isMultiple,
                appColors().accent,
                appColors().secondaryText,
                fontSize = 14.sp,
                onClick = { betState.toggleBetMode() },
            )
            Spacer(Modifier.width(10.dp))
            AutoOddTypeView()
            // The weighted spacer takes all remaining width, which pushes the handicap selector to
            // the right edge.
            Spacer(Modifier.weight(1f))
            // The 15dp end padding here matches the 15dp start padding of the mode switch, so both
            // ends of the row are inset equally.
            HandicapTypeView(Modifier.padding(end = 15.dp))
        }
    }
}
