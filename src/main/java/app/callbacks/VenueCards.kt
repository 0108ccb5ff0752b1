/*
 * Draws the wallet balance views: a labelled total, per-venue balance cells and the wallet screen
 * that hosts them. VenueItem chooses what each cell shows from the refresh flag, the venue's
 * status code and the shared VenueBalances map, which is keyed by enName. VenueScreen asks
 * WalletViewModel to refresh on resume and passes the body to WalletContent inside a scaffold
 * whose top bar navigates back.
 */
package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.theme3.ThemeState
import com.mgty.eqzd.R
import com.dravitro.bean.VenueGameBean
import app.compose.ComposeHelpers
import app.compose.imagePainter
import app.ui.AppScaffold
import app.ui.showDivider as ShowDivider
import app.ui.placeholder.LoadingView as LoadingIndicator
import wallet.WalletViewModel
import wallet.VenueBalances
import app.ui.AppTopBar

/**
 * Stacks an icon-and-title caption above a bold value, both centred within the modifier the caller
 * supplies.
 */
@Composable
fun BalanceRow(
    modifier: Modifier,
    title: String,
    fee: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = imagePainter(R.mipmap.icon_wallet_balance),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(16.dp),
                tint = ThemeState.colorScheme.textSecondary
            )
            Text(
                text = title,
                style = TextStyle(
                    color = ThemeState.colorScheme.textSecondary,
                    fontSize = 12.sp,
                )
            )
        }
        Text(
            text = fee,
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyle(
                color = ThemeState.colorScheme.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        )
    }
}

@Composable
fun VenueItem(
    modifier: Modifier,
    isRefreshing: Boolean,
    bean: VenueGameBean,
    isSelected: Boolean,
    isDark: Boolean,
) {
    // A fixed 60 dp height keeps all cells the same height, whichever state is shown.
    Box(modifier.height(60.dp), contentAlignment = Alignment.Center) {
        Column(
            Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = bean.name,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                color = ThemeState.colorScheme.textSecondary, fontSize = 10.sp)
            )
            // The 20 dp slot holds the spinner, the status label or the balance, so switching
            // between them does not resize the cell.
            Box(Modifier.height(20.dp), contentAlignment = Alignment.Center) {
                when {
                    // Refreshing takes precedence over status, so even a disabled or maintenance
                    // venue shows the spinner while loading.
                    isRefreshing -> {
                        LoadingIndicator(Modifier.size(14.dp), color = ThemeState.colorScheme.textSecondary)
                    }
                    // 0 = disabled, 2 = under maintenance
                    else -> when (bean.status) {
                        0, 2 -> {
                            Text(
                                text = if (bean.status == 2) "维护中" else "已停用",
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = TextStyle(
                                    color = ThemeState.colorScheme.textDisabled,
                                    fontSize = 14.sp,
                                )
                            )
                        }

                        else -> {
                            Text(
                                text = "%.2f".format(VenueBalances[bean.enName] ?: 0.0),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = TextStyle(
                                    color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
            }
        }
        // Draws a vertical divider on the right edge, inset 20 dp at top and bottom, so in the 60
        // dp cell it spans the middle 20 dp.
        if (isDark) {
            ShowDivider(
                Modifier
                    .padding(vertical = 20.dp)
                    .align(Alignment.CenterEnd),
                color = ThemeState.colorScheme.divider,
                horizontal = false,
            )
        }
        // The bottom divider is drawn for every cell, separately from the optional right-edge one.
        ShowDivider(Modifier.align(Alignment.BottomCenter), color = ThemeState.colorScheme.divider)
    }
}


@Composable
fun VenueScreen(navController: NavController, viewModel: WalletViewModel = viewModel()) {
    val context = LocalContext.current
    // Balances are requested again through refresh each time the onResume callback fires.
    ComposeHelpers.LifecycleEffect(onResume = { viewModel.refresh() })
    AppScaffold(
        topBar = { AppTopBar("我的钱包", onBack = { navController.popBackStack() }) },
    ) {
        // The cast requires the passed controller to be a NavHostController; any other type throws
        // ClassCastException. WalletContent returns a composable lambda, which is invoked at once
        // with the scaffold's content parameter.
        WalletContent(viewModel, navController as androidx.navigation.NavHostController, context)(it)
    }
}
