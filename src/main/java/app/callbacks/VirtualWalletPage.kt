/*
 * Draws a scrollable wallet screen with three parts: a shadowed card holding the main balance, a
 * recycle button and two secondary amounts; a body chosen by the balance state; and, after the
 * column, the dialogs and a loading overlay. WithdrawVm supplies every balance value and flag read
 * here and receives every click. A second view model, built for AccountType.VIRTUAL under the key
 * "VIRTUAL", goes to the section renderers, the bind warning and the withdraw submit. Each dialog
 * is driven by view-model state: it appears while its flag or text is set, and its callbacks call
 * back into WithdrawVm.
 */
package app.callbacks

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.mgty.eqzd.R
import com.dravitro.business.wallet.account.AccountType
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import app.font.amountFontFamily
import app.mine.ui.PrivacyNotice
import app.theme3.ThemeState
import app.ui.placeholder.EmptyStateView
import app.ui.placeholder.ImageTextSlot
import app.ui.placeholder.LoadingOverlay
import app.ui.showConfirmDialog
import app.util2.NumberUtils
import wallet.showBindWarning
import app.compose.DimenTokens
import app.compose.rememberResPainter
import app.compose.debounceClickable as throttleClick
import wallet.withdraw.WithdrawVm
import wallet.withdraw.*
import withdraw.ui.WithdrawAccountViewModel

/**
 * The default viewModel() scopes WithdrawVm to the nearest ViewModelStoreOwner under its class
 * key, so callers passing nothing get the instance already stored there rather than a fresh one.
 */
@Composable
fun VirtualWalletScreen(
    nav: NavHostController,
    viewModel: WithdrawVm = viewModel()
) {
    // Captured once so the recycle click can clear whatever focus is held before recycling starts;
    // the same manager is also handed to the section renderers.
    val focusManager = LocalFocusManager.current
    val accountType: AccountType = AccountType.VIRTUAL
    // The explicit key keeps this instance apart from other WithdrawAccountViewModel entries in
    // the same store. Under a shared key, an instance created earlier for another account type
    // would be returned and this factory would never run.
    val accountVm = viewModel<WithdrawAccountViewModel>(
        key = "VIRTUAL",
        factory = WithdrawAccountViewModel.AccountTypeViewModelFactory(accountType)
    )
    // Padding comes before verticalScroll, so the 14dp side insets stay outside the scrolling area
    // while the card and the body scroll together as one column.
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 14.dp)
        .verticalScroll(rememberScrollState())) {
        // The shadow and background use the same 16dp rounded shape, so the shadow follows the
        // corners. Padding comes last so it insets the content inside the coloured area rather
        // than around it.
        Column(modifier = Modifier
            .fillMaxWidth()
            .shadow(3.dp, RoundedCornerShape(16.dp))
            .background(ThemeState.colorScheme.cardBackground, RoundedCornerShape(16.dp))
            .padding(14.dp)) {
            Text(
                text = "虚拟币钱包",
                style = TextStyle(
                    color = ThemeState.colorScheme.onSurface,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only the main balance goes through toDouble and formatAmount. The locked and
                // welfare amounts below are shown exactly as the balance strings hold them.
                Text(
                    text = NumberUtils.formatAmount(NumberUtils.toDouble(viewModel.balance.value.usdtWalletBalance)),
                    style = TextStyle(
                        color = ThemeState.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 23.sp
                    )
                )
                // The weighted spacer takes all leftover width, pushing the recycle pill to the
                // right end of the balance row.
                Spacer(Modifier.weight(1f))
                // Compositing over LightGray gives an opaque fill even if buttonBackground is
                // translucent. The click modifier comes before the 10dp padding, so the padded
                // edges of the pill respond to taps as well.
                Row(
                    modifier = Modifier
                        .height(24.dp)
                        .background(
                            ThemeState.colorScheme.buttonBackground.compositeOver(Color.LightGray),
                            DimenTokens.pill
                        )
                        .throttleClick(onClick = {
                            focusManager.clearFocus()
                            viewModel.recycleBalance()
                        })
                        .padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Spins the recycle icon while a recycle is running
                    val rotation = rememberInfiniteTransition(label = "").animateFloat(
                        initialValue = 0f,
                        targetValue = 360f,
                        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
                        label = ""
                    )
                    // The transition runs on every composition, but its angle is applied only
                    // while isRecycling is true; otherwise 0f is used, so the icon snaps upright
                    // when recycling ends. One linear turn takes 1000 ms, e.g. 250 ms in, the icon
                    // sits at 90 degrees.
                    Image(
                        painter = rememberResPainter(R.mipmap.icon_balance_recycle),
                        contentDescription = null,
                        modifier = Modifier
                            .size(14.dp)
                            .rotate(if (viewModel.isRecycling.value) rotation.value else 0f),
                        colorFilter = ColorFilter.tint(ThemeState.colorScheme.primary)
                    )
                    Text(
                        text = "一键回收",
                        modifier = Modifier.padding(start = 4.dp),
                        style = TextStyle(
                            color = ThemeState.colorScheme.primary,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
            // wrapContentWidth sizes this row to its two columns, so the locked and welfare
            // figures sit together at the start instead of spreading across the card.
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(end = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "锁定金额",
                        style = TextStyle(
                            color = ThemeState.colorScheme.secondaryText,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                    Text(
                        text = viewModel.balance.value.usdtLockedWalletBalance,
                        style = TextStyle(
                            color = ThemeState.colorScheme.secondaryText,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = amountFontFamily(),
                            lineHeight = 21.sp
                        )
                    )
                }
                // A 1dp by 20dp filled spacer acts as the vertical divider. The 24dp end and start
                // paddings on the neighbouring columns keep the figures clear of it.
                Spacer(
                    Modifier
                        .width(1.dp)
                        .height(20.dp)
                        .background(ThemeState.colorScheme.secondaryText)
                )
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "福利中心",
                        style = TextStyle(
                            color = ThemeState.colorScheme.secondaryText,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                    Text(
                        text = viewModel.balance.value.centerWelfareBalance,
                        style = TextStyle(
                            color = ThemeState.colorScheme.secondaryText,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = amountFontFamily(),
                            lineHeight = 21.sp
                        )
                    )
                }
            }
        }
        // The balance state selects the body. -1 shows a retry slot that calls loadBalance again,
        // and 0 shows an empty view in a 60dp box. Every other value, including other negatives
        // such as -2, falls to the else branch and renders the full withdraw body.
        when (viewModel.balanceState.value) {
            -1 -> {
                ImageTextSlot(
                    modifier = Modifier.fillMaxWidth(),
                    title = "虚拟币账户加载失败，请重试",
                    onClick = { viewModel.loadBalance() }
                )
            }
            0 -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    EmptyStateView()
                }
            }
            else -> {
                Spacer(Modifier.height(14.dp))
                // HUIWANG routes to renderAmountSection; every other account type, VIRTUAL
                // included, goes to renderWithdrawSection.
                when (accountVm.accountType) {
                    AccountType.HUIWANG -> renderAmountSection(nav, accountVm, viewModel, focusManager)
                    else -> renderWithdrawSection(nav, accountVm, viewModel, focusManager)
                }
                // The notice is composed only in the loaded branch, so it never appears beside the
                // retry slot or the empty view.
                PrivacyNotice(
                    nav,
                    text = "取款遇到问题？请",
                    backgroundColor = Color.Yellow,
                    padding = PaddingValues(top = 24.dp, bottom = 14.dp)
                )
            }
        }
    }
    // The dialogs and the overlay sit outside the scrolling column, so they do not scroll with the
    // content. Each is checked on its own, so more than one can be composed in the same pass. The
    // bind warning shows the account type's displayName and is closed through dismissBindWarning.
    if (viewModel.busy.value) {
        showBindWarning({ viewModel.dismissBindWarning() }, accountVm.accountType.displayName)
    }
    // Cancel, confirm and outside dismissal each call a separate view-model method. Only confirm
    // goes on to submitWithdraw, which is given the account view model and the nav controller.
    if (viewModel.verifying) {
        showConfirmDialog(
            message = "请确认取款地址是本人使用且无误，如非本人或其他原因造成损失自行承担",
            cancelText = "返回查看",
            onCancel = { viewModel.cancelVerify() },
            confirmText = "确认取款",
            onConfirm = { viewModel.submitWithdraw(accountVm, nav) },
            onDismissRequest = { viewModel.dismissVerify() }
        )
    }
    // An empty address means there is no failure to show. Any non-empty text opens the failure
    // dialog with that text as its message.
    if (viewModel.address.isNotEmpty()) {
        // Cancel and outside dismissal call separate methods, while confirm passes the nav
        // controller to openOrders.
        showConfirmDialog(
            title = "取款失败",
            message = viewModel.address,
            onCancel = { viewModel.cancelFailure() },
            confirmText = "查看订单",
            onConfirm = { viewModel.openOrders(nav) },
            onDismissRequest = { viewModel.dismissFailure() }
        )
    }
    // Emitted last, after the column and any dialogs, with the submitting flag passed straight
    // through.
    LoadingOverlay(viewModel.submitting.value)
}
