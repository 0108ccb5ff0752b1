/*
 * Draws a vertically scrolling wallet screen of four stacked cards: the balance card with refresh
 * and exchange controls, the wallet actions with a collapsible details panel, an optional
 * promotion grid, and the bet-record list. WalletContent holds the view model, navigator and
 * context, and renders everything through its invoke operator. Each visible value is read from the
 * view model during composition: balance, refreshing, expanded, adList, betRecords and loading.
 * Taps call refresh or toggleExpanded on the view model, or hand the navigator to a click object
 * built with a small integer argument.
 */
package app.callbacks

import app.home.venue.ScreenPopAction
import app.home.venue.ScreenRouteAction
import app.home.venue.ScreenSetupAction
import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.mgty.eqzd.R
import com.dravitro.api.appConfig
import style.titleStyle
import app.theme3.ThemeState
import app.proto.barShape
import app.proto.cardShape
import app.proto.painterRes
import app.proto.singleClick
import app.util2.NumberUtils
import wallet.WalletViewModel
import app.ui.placeholder.LoadingView as LoadingIndicator
import widget.GridLayout
import widget.IconTextButton
import app.ui.LineDivider
import widget.TextIconButton
import kotlin.math.min

/**
 * Renders the wallet screen from the three constructor values, which stay fixed for the life of an
 * instance; callers construct it and then call it with the scaffold's content padding, as in
 * WalletContent(vm, nav, ctx)(padding).
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
class WalletContent(
    val viewModel: WalletViewModel,
    val navigator: androidx.navigation.NavHostController,
    val context: Context
) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The whole screen scrolls as one column, and none of the nested sections is lazy, so
        // every bet record and promotion item is composed at once.
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // Center wallet balance card
            Row(
                modifier = Modifier
                    .padding(14.dp)
                    .fillMaxWidth()
                    .background(ThemeState.current().card, cardShape())
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives this column all the width the exchange link does not need, which
                // pushes that link to the right edge of the card.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = "\u4e2d\u5fc3\u94b1\u5305\uff08\u5143\uff09", style = titleStyle(3, 0L))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The balance is shown as stored in centerWalletBalance, after a fixed
                        // symbol, with no number formatting applied here.
                        Text(
                            text = "\u00a5" + viewModel.balance.value.centerWalletBalance,
                            style = TextStyle(
                                color = ThemeState.current().textPrimary,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        // Spins the refresh icon while the balance is reloading
                        val rotation = rememberInfiniteTransition(label = "").animateFloat(
                            initialValue = 0f,
                            targetValue = 360f,
                            animationSpec = infiniteRepeatable(tween(durationMillis = 400, easing = LinearEasing)),
                            label = ""
                        )
                        // The infinite transition above runs all the time, but its angle is
                        // applied only while refreshing is true, so the icon snaps back to 0
                        // degrees once refreshing ends. At 400 ms per linear turn, 100 ms into a
                        // cycle gives 90 degrees.
                        Image(
                            painter = painterRes(R.mipmap.icon_refresh),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .size(16.dp)
                                .rotate(if (viewModel.refreshing.value) rotation.value else 0f)
                                .singleClick(onClick = remember(viewModel) { { viewModel.refresh() } })
                        )
                    }
                }
                // The clickable modifier sits on the whole row, so both the icon and its label
                // start the same click object built from the navigator and 0. Remembering that
                // object keyed on navigator keeps one instance across recompositions.
                Row(
                    modifier = Modifier.clickable(onClick = remember(navigator) { NavigateLambda(navigator, 0) }),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is tinted with the theme's highlight colour so that it matches the
                    // label beside it.
                    Image(
                        painter = painterRes(R.mipmap.icon_wallet_exchange),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(ThemeState.current().highlight)
                    )
                    Text(
                        text = "\u5151\u6362",
                        style = TextStyle(color = ThemeState.current().highlight, fontSize = 14.sp)
                    )
                }
            }

            // Wallet actions and wallet details
            Column(
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .fillMaxWidth()
                    .background(ThemeState.current().card, cardShape())
            ) {
                // Every button takes weight 1f, so the visible buttons split the row equally: four
                // quarters with deposit enabled, three thirds without it.
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp)) {
                    // appConfig.depositEnabled is read on each composition, and while it is false
                    // the deposit button is left out of the layout entirely.
                    if (appConfig.depositEnabled) {
                        IconTextButton(
                            modifier = Modifier.weight(1f),
                            text = "\u5b58\u6b3e",
                            fontSize = 12.sp,
                            iconSize = 40.dp,
                            iconRes = R.mipmap.icon_deposit,
                            onClick = remember(navigator) { NavigateActionLambda(navigator, 0) }
                        )
                    }
                    // Each of these three buttons gets its own click object built from the
                    // navigator and 1, and each object is remembered per navigator, like the
                    // deposit button's.
                    IconTextButton(
                        modifier = Modifier.weight(1f),
                        text = "\u8f6c\u8d26",
                        fontSize = 12.sp,
                        iconSize = 40.dp,
                        iconRes = R.mipmap.icon_transfer,
                        onClick = remember(navigator) { ScreenSetupAction(navigator, 1) }
                    )
                    IconTextButton(
                        modifier = Modifier.weight(1f),
                        text = "\u53d6\u6b3e",
                        fontSize = 12.sp,
                        iconSize = 40.dp,
                        iconRes = R.mipmap.icon_withdraw,
                        onClick = remember(navigator) { ScreenPopAction(navigator, 1) }
                    )
                    IconTextButton(
                        modifier = Modifier.weight(1f),
                        text = "\u8d26\u6237\u7ba1\u7406",
                        fontSize = 12.sp,
                        iconSize = 40.dp,
                        iconRes = R.mipmap.icon_account_manage,
                        onClick = remember(navigator) { ScreenRouteAction(navigator, 1) }
                    )
                }
                // The divider separates the action buttons from the tappable details header below.
                LineDivider(color = ThemeState.current().divider)
                // singleClick comes before padding in the chain, so the padded area is part of the
                // touch target; a tap anywhere on the header flips expanded through
                // toggleExpanded.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .singleClick(onClick = remember(viewModel) { { viewModel.toggleExpanded() } })
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "\u94b1\u5305\u660e\u7ec6", style = titleStyle(3, 0L))
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "\u70b9\u51fb\u67e5\u770b\u5168\u90e8\u573a\u9986\u4f59\u989d",
                        style = TextStyle(color = ThemeState.current().textSecondary, fontSize = 12.sp)
                    )
                    // The icon follows the same expanded flag that drives the AnimatedVisibility
                    // below, so the icon and the panel change together.
                    Icon(
                        painter = painterRes(
                            if (viewModel.expanded.value) R.mipmap.icon_wallet_shrink
                            else R.mipmap.icon_wallet_expand
                        ),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 4.dp).size(16.dp),
                        tint = ThemeState.current().textSecondary
                    )
                }
                // Qualified so the scope-free overload with its default transitions is used
                androidx.compose.animation.AnimatedVisibility(visible = viewModel.expanded.value) {
                    // The AnimatedVisibilityScope receiver is passed into a new
                    // WalletVisibleContent built on each recomposition of this block.
                    WalletVisibleContent(viewModel)(this)
                }
            }

            // Deposit promotions, shown once loaded
            val venues = viewModel.adList.value
            // A null adList leaves out the whole promotion card, while a non-null list, even an
            // empty one, draws the card and its header.
            if (venues != null) {
                Column(
                    modifier = Modifier
                        .padding(start = 14.dp, top = 14.dp, end = 14.dp)
                        .fillMaxWidth()
                        .background(ThemeState.current().card, cardShape())
                ) {
                    // The 2 by 16 dp spacer filled with the accent brush forms a vertical bar
                    // before the section title; the bet-record header below repeats it.
                    Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                        Spacer(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(2.dp, 16.dp)
                                .background(ThemeState.current().accentBrush, barShape())
                        )
                        Text(text = "\u5b58\u6b3e\u9001\u8c6a\u793c", style = titleStyle(3, 0L))
                    }
                    // Columns are capped at four and otherwise match the item count, so 2 items
                    // give 2 columns and 7 items give 4. Each cell is drawn by an
                    // AdGridItemContent that gets the full list plus that cell's row, column and
                    // index.
                    GridLayout(
                        itemCount = venues.size,
                        columns = min(venues.size, 4)
                    ) { row, column, index ->
                        AdGridItemContent(venues, navigator, context)(this, row, column, index)
                    }
                }
            }

            // Bet records
            Column(
                modifier = Modifier
                    .padding(14.dp)
                    .fillMaxWidth()
                    .background(ThemeState.current().card, cardShape())
            ) {
                // This header has no bottom padding, so the first record's own 10 dp vertical
                // padding spaces it from the title.
                Row(
                    modifier = Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(2.dp, 16.dp)
                            .background(ThemeState.current().accentBrush, barShape())
                    )
                    Text(text = "\u6295\u6ce8\u8bb0\u5f55", style = titleStyle(3, 0L))
                    Spacer(modifier = Modifier.weight(1f))
                    // Built from the navigator and 0 and remembered per navigator, like the other
                    // navigation clicks on this screen.
                    TextIconButton(
                        text = "\u67e5\u770b\u66f4\u591a",
                        textColor = ThemeState.current().textSecondary,
                        iconTint = ThemeState.current().textSecondary,
                        onClick = remember(navigator) { NavigationAction(navigator, 0) }
                    )
                }
                // betRecords is read directly, not through value, and an empty list falls through
                // to the placeholder box.
                val records = viewModel.betRecords
                if (records.isNotEmpty()) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // A divider is drawn only before records after the first one, so n records
                        // get n - 1 dividers.
                        records.forEachIndexed { index, child ->
                            if (index > 0) {
                                LineDivider(
                                    modifier = Modifier.padding(horizontal = 14.dp),
                                    color = ThemeState.current().divider
                                )
                            }
                            // Time and title stack on the left, and the weighted spacer pushes the
                            // amount to the right edge.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 14.dp, vertical = 10.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The small secondary-coloured time line sits above the title,
                                // with 2 dp between them.
                                Column {
                                    Text(
                                        text = child.time,
                                        style = TextStyle(
                                            color = ThemeState.current().textSecondary,
                                            fontSize = 10.sp
                                        )
                                    )
                                    Spacer(modifier = Modifier.height(2.dp))
                                    Text(text = child.title, style = titleStyle(3, 0L))
                                }
                                // The amount text is shown exactly as stored, and a parsed copy
                                // only picks its colour. Text that does not parse counts as 0.0
                                // and takes the primary colour, so "abc" and "-5" are primary
                                // while "12.5" is highlighted.
                                Spacer(modifier = Modifier.weight(1f))
                                // Non-positive amounts use the primary text color, gains the highlight color
                                Text(
                                    text = child.amount,
                                    style = TextStyle(
                                        color = if ((child.amount.toDoubleOrNull() ?: 0.0) <= 0.0)
                                            ThemeState.current().textPrimary
                                        else
                                            ThemeState.current().highlight,
                                        fontSize = 14.sp
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // The fixed 80 dp box keeps the card the same height whether it shows the
                    // spinner or the empty message.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(80.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The loading flag is checked only when the list is empty, so records that
                        // are already shown stay visible during a reload, with no indicator.
                        if (viewModel.loading.value) {
                            LoadingIndicator()
                        } else {
                            // With loading false and no records, a secondary-coloured message
                            // fills the box.
                            Text(
                                text = "\u8fd8\u6ca1\u6709\u4efb\u4f55\u6295\u6ce8\u8bb0\u5f55",
                                style = TextStyle(color = ThemeState.current().textSecondary, fontSize = 14.sp)
                            )
                        }
                    }
                }
            }
        }
    }
}
