/*
 * Shows the account card: a signed-in user gets the wallet content and a signed-out user gets a
 * tappable sign-in prompt, followed by a row of icon buttons. A weighted spacer pushes the buttons
 * to the right edge. The deposit button appears only when the app config flag allows it, while
 * transfer and withdraw always appear. Each button's click action is remembered per
 * NavHostController, so recompositions reuse the same instance.
 */
package app.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.IconTextButton
import app.mine.ui.NavigationAction
import app.callbacks.WithdrawHelpOrLoginAction
import com.mgty.eqzd.R
import com.dravitro.api.appConfig
import app.mine.ui.MemberViewModel
import app.callbacks.TransferOrBackAction
import mine.WalletContent
import spacing.Gap
import app.theme3.ThemeState
import app.proto.CardShape
import app.compose.ClearFocusOnTapModifier
import app.userdata.UserSession
import widget.NavClickAction
import androidx.navigation.NavHostController

@Composable
fun AccountScreen(nav: NavHostController, memberViewModel: MemberViewModel?) {
    // Modifier order matters: the first 10dp padding sits outside the shadow and background as a
    // margin, and the last 14dp padding sits inside the card around the content.
    Row(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .shadow(elevation = 3.dp, shape = CardShape, spotColor = ThemeState.colorScheme.shadow)
            .background(ThemeState.colorScheme.cardBackground, CardShape)
            .fillMaxWidth()
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The session is checked on every composition of this card and chooses between the two
        // left-hand blocks.
        if (UserSession.isLoggedIn()) {
            WalletContent(nav, memberViewModel)
        } else {
            // The action is keyed on nav, so it is rebuilt only when a different controller is
            // passed in.
            val onLogin = remember(nav) { WithdrawHelpOrLoginAction(nav, 2) }
            Column(modifier = ClearFocusOnTapModifier(Modifier, onClick = onLogin), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = "您还未登录", color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp)
                Text(text = "登录/注册后查看", modifier = Modifier.padding(top = 4.dp), color = ThemeState.colorScheme.textSecondary, fontSize = 10.sp)
            }
        }
        // The weight makes this gap take all leftover width, so the buttons stay right-aligned
        // whichever left block is shown.
        Gap(Modifier.weight(1f))
        // When deposits are disabled, transfer becomes the first button but still keeps its 14dp
        // start padding after the spacer.
        if (appConfig.depositEnabled) {
            val textStyle = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 10.sp, lineHeight = 14.sp)
            val onDeposit = remember(nav) { TransferOrBackAction(nav, 2) }
            IconTextButton(title = "存款", textStyle = textStyle, spacing = 0.dp, iconResId = R.mipmap.icon_deposit, onClick = onDeposit)
        }
        val transferStyle = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 10.sp, lineHeight = 14.sp)
        // Each button builds its own identical TextStyle and remembers its own action keyed on
        // nav, following the same pattern as deposit.
        val onTransfer = remember(nav) { NavigationAction(nav, 1) }
        IconTextButton(Modifier.padding(start = 14.dp), title = "转账", textStyle = transferStyle, spacing = 0.dp, iconResId = R.mipmap.icon_transfer, onClick = onTransfer)
        val withdrawStyle = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 10.sp, lineHeight = 14.sp)
        val onWithdraw = remember(nav) { NavClickAction(nav, 2) }
        IconTextButton(Modifier.padding(start = 14.dp), title = "取款", textStyle = withdrawStyle, spacing = 0.dp, iconResId = R.mipmap.icon_withdraw, onClick = onWithdraw)
    }
}
