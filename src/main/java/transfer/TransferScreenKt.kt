/*
 * Draws the transfer header from a TransferHeaderViewModel: a wallet card with the center, locked
 * and welfare balances and a recycle button, followed by a switch that hides zero-balance venues
 * and a four-column grid of venue items. Everything shown is read from the view model's Compose
 * state, so a change to walletBalance, recycling, filterEnabled, displayGames or selectedTab
 * recomposes the parts that read it. User actions go back to the view model. The recycle button
 * calls recycleBalance, and the switch sets filterEnabled and then calls refreshFilter; both clear
 * focus first.
 */
package transfer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.mgty.eqzd.R
import app.ui.toggle.IosSwitch as AppSwitch
import app.font.numberFontFamily as AmountFont
import app.theme3.ThemeState
import app.compose.DimenTokens.pill as CapsuleShape
import app.compose.debounceClickable
import app.compose.rememberResPainter
import app.util2.NumberUtils
import app.ui.ErrorViews
import widgets.FixedFlowRow as FixedGrid

@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun TransferContent(modifier: Modifier, vm: TransferHeaderViewModel) {
    // The focus manager is held here so that a tap on the recycle button or the switch can clear
    // focus from whatever field holds it before acting.
    val focusManager = LocalFocusManager.current
    // The theme supplies the outer background, hint and divider colors, and its transferStyle
    // supplies the wallet card's colors and the grid padding.
    val appTheme = ThemeState.current()
    val walletStyle = appTheme.transferStyle

    // The outer column and the wallet card both use 16 dp rounded corners, so the card's shadow
    // and background line up with the panel behind it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(appTheme.background, RoundedCornerShape(16.dp))
    ) {
        // Wallet card
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(3.dp, RoundedCornerShape(16.dp))
                .background(walletStyle.cardBackground, RoundedCornerShape(16.dp))
                .padding(14.dp)
        ) {
            Text(
                text = "中心钱包",
                style = TextStyle(
                    color = walletStyle.textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The center balance is rounded by NumberUtils.round and then formatted. It reads
                // walletBalance state through the view model, so it updates when loadWalletData's
                // refresh callback stores a new balance.
                Text(
                    text = NumberUtils.formatAmount(NumberUtils.round(vm.getWalletBalance().centerWalletBalance)),
                    style = TextStyle(
                        color = walletStyle.textColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 23.sp
                    )
                )
                // The weighted spacer takes all free width in the row, which pushes the recycle
                // button to the right edge.
                Spacer(Modifier.weight(1f))

                // The button color is composited over white, so a translucent button color still
                // gives an opaque pill.
                Row(
                    modifier = Modifier
                        .height(24.dp)
                        .background(walletStyle.buttonBackground.compositeOver(Color.White), CapsuleShape)
                        .debounceClickable {
                            focusManager.clearFocus()
                            // recycleBalance itself returns at once while a request is running,
                            // and shows a toast when the last success was under 10 seconds ago.
                            vm.recycleBalance()
                        }
                        .padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon spins while a recycle request is running
                    val transition = rememberInfiniteTransition(label = "")
                    // The transition animates from 0 to 360 degrees every 1000 ms without
                    // stopping. The icon uses that angle only while vm.recycling is true and sits
                    // at 0 otherwise, so it spins for the whole request, including the one-second
                    // delay after a success.
                    val angle by transition.animateFloat(
                        0f,
                        360f,
                        infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
                        label = ""
                    )
                    // The icon is tinted with the accent color, the same color as the label next
                    // to it.
                    Image(
                        painter = rememberResPainter(R.mipmap.icon_balance_recycle),
                        contentDescription = null,
                        modifier = Modifier
                            .size(14.dp)
                            .rotate(if (vm.recycling.value) angle else 0f),
                        colorFilter = ColorFilter.tint(walletStyle.accentColor)
                    )
                    Text(
                        text = "一键回收",
                        modifier = Modifier.padding(start = 4.dp),
                        style = TextStyle(
                            color = walletStyle.accentColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }

            // The locked and welfare balances sit side by side, split by a 1 dp by 20 dp line in
            // the text color. The row only wraps its content rather than filling the card width.
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "锁定钱包",
                        style = TextStyle(
                            color = walletStyle.textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                    // The locked balance goes through the same round-then-format path as the
                    // center balance, but is drawn in the amount font.
                    Text(
                        text = NumberUtils.formatAmount(NumberUtils.round(vm.getWalletBalance().centerWalletLockedBalance)),
                        style = TextStyle(
                            color = walletStyle.textColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AmountFont,
                            lineHeight = 21.sp
                        )
                    )
                }
                Spacer(
                    Modifier
                        .width(1.dp)
                        .height(20.dp)
                        .background(walletStyle.textColor)
                )
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "福利中心",
                        style = TextStyle(
                            color = walletStyle.textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                    // Unlike the other two amounts, the welfare balance is shown as the given
                    // string, without rounding or formatting.
                    Text(
                        text = vm.getWalletBalance().centerWelfareBalance,
                        style = TextStyle(
                            color = walletStyle.textColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AmountFont,
                            lineHeight = 21.sp
                        )
                    )
                }
            }
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .padding(vertical = 14.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The switch reads filterEnabled, so its position always follows the view model's
                // state. The first lambda handles a change, and the second clears focus and
                // returns true.
                AppSwitch(
                    Modifier.padding(start = 14.dp, end = 10.dp),
                    vm.filterEnabled.value,
                    {
                        // filterEnabled must be set before refreshFilter, because filterVenueGames
                        // reads it. For example, turning the filter on with venue balances 0.0 and
                        // 12.5 leaves only the 12.5 venue in displayGames.
                        vm.filterEnabled.value = it
                        vm.refreshFilter()
                    },
                    { focusManager.clearFocus(); true }
                )
                Text(
                    text = "隐藏无余额场馆",
                    style = TextStyle(
                        color = appTheme.hintText,
                        fontSize = 12.sp
                    )
                )
            }
            // The divider is drawn only when at least one venue is on display, so an empty or
            // fully filtered list shows no stray line.
            if (vm.displayGames.value.isNotEmpty()) {
                ErrorViews.Divider(
                    Modifier.padding(horizontal = 14.dp),
                    color = appTheme.dividerColor
                )
            }
            // The selected tab is read once here, outside the grid's item lambda, and the same
            // value is passed to every item.
            val selectedTab = vm.selectedTab.value
            // The grid lays out displayGames.size cells, four per row. Each cell passes only its
            // index, together with the view model, focus manager and selected tab, to
            // TransferVenueItem.
            FixedGrid(
                Modifier.padding(
                    start = walletStyle.gridPadding.start,
                    end = walletStyle.gridPadding.end,
                    bottom = walletStyle.gridPadding.bottom
                ),
                vm.displayGames.value.size,
                4,
                0.dp,
                0.dp
            ) { _, _, index ->
                TransferVenueItem(vm, focusManager, selectedTab, index)
            }
        }
    }
}
