/*
 * Builds the venue page top bar as content for an animated visibility block. It holds a close icon
 * that pops the navigation stack, a reload icon, the title, the wallet balance and a toggle for
 * the expanded state. That state is shared with the caller, which hides this bar while the state
 * is true.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.mgty.eqzd.R
import com.dravitro.bean.VenueLaunch
import theme.appColors
import wallet.WalletBalance
import wallet.WalletViewModel
import app.compose.WebViewModel
import app.compose.imagePainter
import app.compose.noRippleClickable

fun VenueInfoContent(
    navController: NavController,
    webViewModel: WebViewModel,
    venue: VenueLaunch,
    title: String,
    venueCode: String,
    expanded: MutableState<Boolean>,
): @Composable AnimatedVisibilityScope.() -> Unit {
    return {
        Box(Modifier.height(TopBarHeight).fillMaxWidth(), contentAlignment = Alignment.Center) {
            Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.Clear,
                    "",
                    Modifier.fillMaxHeight()
                        .noRippleClickable { navController.popBackStack() }
                        .padding(start = 12.dp, end = 6.dp),
                    tint = appColors().icons.tint
                )
                Image(
                    imagePainter(R.mipmap.icon_refresh),
                    "",
                    Modifier.fillMaxHeight()
                        .clickable { webViewModel.load(venue) }
                        .padding(start = 6.dp, end = 12.dp)
                        .size(20.dp),
                    colorFilter = appColors().icons.imageFilter
                )
                Text(
                    title,
                    Modifier.weight(1f, true),
                    maxLines = 1,
                    style = TextStyle(color = appColors().titleText, fontSize = 18.sp)
                )
                // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
                // the balance state outlives recomposition.
                val walletViewModel: WalletViewModel = viewModel()
                // Disabled for the venue codes GFQP and GFDZ
                val balanceEnabled = venueCode != "GFQP" && venueCode != "GFDZ"
                WalletBalance(
                    navController,
                    Modifier.padding(horizontal = 5.dp),
                    walletViewModel.balance.value,
                    balanceEnabled,
                    { walletViewModel.loadBalance(venueCode) }
                )
                Image(
                    imagePainter(R.mipmap.icon_venue_sm),
                    "",
                    Modifier.clickable { expanded.value = !expanded.value }
                        .padding(horizontal = 12.dp)
                        .size(20.dp),
                    colorFilter = appColors().icons.imageFilter
                )
            }
        }
    }
}
