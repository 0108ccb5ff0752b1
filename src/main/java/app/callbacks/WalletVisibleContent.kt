/*
 * Builds the content of a wallet panel. At the top is a row of three balances taken from the view
 * model, separated by dividers. Below it is either a placeholder or a flow of venue cells. The
 * venue branch is chosen from two view-model states: the venue list and its loading flag. Each
 * venue cell is drawn by VenueGameRowContent, which reads the same view model. Because these
 * values are read while composing, any change to them recomposes the panel.
 */
package app.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.placeholder.LoadingView
import theme.appColors
import wallet.WalletViewModel
import widgets.FixedFlowRow
import app.ui.showDivider

class WalletVisibleContent(val viewModel: WalletViewModel)  {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(visGroup: AnimatedVisibilityScope) {

        // This modifier is only used for the empty-list box. It gives the loading or empty
        // placeholder the same 80dp height as the balance row.
        val modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)

        Column(modifier = Modifier.fillMaxWidth()) {
            showDivider(color = appColors().divider)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(horizontal = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The three balances share the width equally through weight(1f). The 30dp vertical
                // dividers between them take only their own width.
                BalanceRow(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    title = "中心钱包",
                    fee = viewModel.balance.value.centerWalletBalance
                )
                showDivider(modifier = Modifier.height(30.dp), color = appColors().divider, horizontal = false)
                BalanceRow(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    title = "锁定钱包",
                    fee = viewModel.balance.value.lockWalletBalance
                )
                showDivider(modifier = Modifier.height(30.dp), color = appColors().divider, horizontal = false)
                BalanceRow(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    title = "福利中心",
                    fee = viewModel.balance.value.centerWelfareBalance
                )

            }

            showDivider(color = appColors().divider)

            // With no venues, the loading flag picks the content. While loading, a spinner is
            // shown. Once loading has finished and the list is still empty, an empty-state hint is
            // shown. When venues exist, they are drawn even if a reload is under way; the cells
            // themselves receive the loading flag.
            if (viewModel.venueList.value.isEmpty()) {
                Box(modifier = modifier, contentAlignment = Alignment.Center) {
                    if (viewModel.venueLoading.value) {
                        LoadingView()
                    } else {
                        Text(
                            text = "暂无场馆信息",
                            style = TextStyle(color = appColors().textHint, fontSize = 14.sp)
                        )
                    }
                }
            } else {
                // The venue count sets how many cells are built. Each cell receives a row index, a
                // column index and a flat index into venueList.
                FixedFlowRow(
                    Modifier.padding(bottom = 14.dp),
                    viewModel.venueList.value.size,
                    4,
                    0.dp,
                    0.dp
                ) { rowIndex, columnIndex, index ->
                    VenueGameRowContent(viewModel)(this, rowIndex, columnIndex, index)
                }
            }
        }
    }
}
