/*
 * Renders the bet slip body from a shared BettingOrderState: a warning outside combined mode, then
 * an empty message or, depending on the load state, a loading view, an error with retry, or the
 * order list followed by a combined or single total. Opening an order's amount input makes it the
 * selected order, which reveals the stake keyboard, and a tap elsewhere clears that selection
 * again. A banner sits below the list, odds are refreshed on a timer, and an overlay covers the
 * column while the state is checking.
 */
package app.betting

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.ui.ErrorView
import app.ui.effect.PeriodicEffect
import app.ui.modifier.verticalScrollWith
import app.ui.placeholder.LoadingOverlay
import app.ui.placeholder.LoadingView
import app.util2.PagingResult
import androidx.navigation.NavHostController

@Composable
fun BettingContent(paddingValues: PaddingValues, state: BettingOrderState, navigator: NavHostController) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .pointerInput(Unit) {
                // Tapping outside an order clears the current selection
                detectTapGestures { state.setSelectedOrder(null) }
            }
    ) {
        // Re-runs the refresh every 9 seconds
        PeriodicEffect({ state.orders.isNotEmpty() }, 9000L, 9000L) {
            state.refreshOdds()
        }
        // The warning text appears only when the state is not in combined mode.
        if (!state.isCombined()) {
            Text(
                "提示：目前串关仅支持足球和篮球的玩法，不支持冠军玩法串关，并且同一个赛事仅能选择一个玩法！！！",
                modifier = Modifier.padding(10.dp),
                style = TextStyle(
                    color = ThemeState.getColorScheme().warningText,
                    fontSize = 12.sp
                )
            )
        }
        Column(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                val itemList = state.orders
                // An empty order list shows only the empty message, so the load state is consulted
                // only once at least one order exists.
                if (itemList.isEmpty()) {
                    Text(
                        text = "您的投注单为空",
                        style = TextStyle(
                            color = ThemeState.getColorScheme().secondaryText,
                            fontSize = 12.sp
                        )
                    )
                } else {
                    val loadState = state.loadState
                    // Init draws nothing, which leaves the centered box blank until loading starts
                    // or a result arrives.
                    when (loadState) {
                        is PagingResult.Loading -> LoadingView()
                        is PagingResult.Failure -> ErrorView(
                            message = com.dravitro.business.sport.resolveMessage((state.loadState as PagingResult.Failure).exception),
                            onRetry = { state.reload() }
                        )
                        is PagingResult.Init -> Unit
                        is PagingResult.Success -> {
                            // The value passed to verticalScrollWith is the stake in combined mode
                            // and the maximum stake otherwise.
                            val cacheBetId = if (state.isCombined()) {
                                state.stake.value
                            } else {
                                state.maxStake.value
                            }
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .verticalScrollWith(cacheBetId)
                            ) {
                                // One item is drawn per order, in list order, and each reads the
                                // same selected order so the items can compare themselves against
                                // it.
                                for (item in itemList) {
                                    val bettingType = state.autoOddType
                                    BettingOrderItem(
                                        nav = navigator,
                                        bettingOrder = item,
                                        currentAutoOddType = bettingType,
                                        showNumberInput = state.isCombined(),
                                        bettingOrderBs = state.getSelectedOrder(),
                                        clickInputAmount = {
                                            state.setSelectedOrder(item)
                                        },
                                        deleteBettingOrder = {
                                            state.removeOrder(state.getOrder(item))
                                        })
                                }
                                // Combined and single bets show different totals
                                if (state.isCombined()) {
                                    ComboBetTotalView(state = state)
                                } else {
                                    BettingOrderSummary(state = state)
                                }
                            }
                        }
                    }
                }
            }
            // The keyboard stays visible while any order is selected and hides once the outer tap
            // handler sets the selection back to null.
            androidx.compose.animation.AnimatedVisibility(visible = state.getSelectedOrder() != null) {
                StakeKeyboard(state = state)
            }
            BetSlipBanner(
                state = state,
                navigator = navigator,
            )
        }
        // The overlay is the outer column's last child and is driven by isChecking, with null as
        // its second argument.
        LoadingOverlay(state.isChecking.value, null)
    }
}
