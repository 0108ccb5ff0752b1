package app.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.ImagePainter
import app.mine.ui.MemberViewModel
import app.mine.ui.WalletContent
import app.theme3.ThemeState
import app.ui.route.Route
import com.dravitro.api.appConfig
import com.mgty.eqzd.R

/** The mine page's wallet strip: the centre wallet's balance, then deposit (where the site offers it), transfer and withdraw. */
@Composable
fun memberRefreshItems(nav: NavController, viewModel: MemberViewModel) {
    Row(
        Modifier.padding(horizontal = 10.dp).fillMaxWidth()
            .background(ThemeState.colorScheme.cardBackground, RoundedCornerShape(10.dp)).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WalletContent(nav, viewModel)
        Spacer(Modifier.weight(1f))
        if (appConfig.depositEnabled) WalletAction("存款", R.mipmap.icon_deposit) { Route.DepositRoute.navigate(nav) }
        WalletAction("转账", R.mipmap.icon_transfer) { Route.TransferRoute.navigate(nav) }
        WalletAction("取款", R.mipmap.icon_withdraw) { Route.WithdrawRoute.navigate(nav) }
    }
}

@Composable
private fun WalletAction(title: String, icon: Int, onClick: () -> Unit) {
    Column(Modifier.padding(start = 14.dp).clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(ImagePainter(icon), contentDescription = null, modifier = Modifier.size(30.dp))
        Text(title, color = ThemeState.colorScheme.textPrimary, fontSize = 10.sp)
    }
}

/** An entry of the mine page's menu: the icon on its plate ([iconModifier]) above the title. */
@Composable
fun MineNavEntry(modifier: Modifier, iconModifier: Modifier, title: String, icon: Int, onClick: () -> Unit) {
    Column(modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        androidx.compose.foundation.layout.Box(iconModifier, contentAlignment = Alignment.Center) {
            Image(ImagePainter(icon), contentDescription = null, modifier = Modifier.size(28.dp))
        }
        Text(title, modifier = Modifier.padding(top = 6.dp), color = ThemeState.colorScheme.textPrimary, fontSize = 12.sp)
    }
}
