/*
 * Renders the trade record screen as a page with a top bar. Its body is a paged list of
 * transactions with a date header pinned at the top, and an overlay of transaction type chips. The
 * view model `vm` holds the shared state: the pager, the `keyword` date text, the selected type
 * and the overlay flag. As the list scrolls it writes the top item's date into `keyword`, and the
 * pinned header reads it back. `vm.initData` is called on each resume.
 */
package app.trade.ui

import app.ui.FlowGrid
import widget.PageScaffold
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.mgty.eqzd.R
import com.dravitro.api.param.TransactionType
import com.dravitro.bean.TransactionBean
import app.compose.ComposeHelpers.LifecycleEffect
import app.compose.noRippleClickable
import app.compose.rememberImagePainter
import app.util2.showPagedContent
import app.quanora.TradeRecordTopBar
import app.ui.placeholder.EmptyStateView
import app.labels.transactionLabel
import theme.appColors

@Composable
fun ListContentViewNew(
    navController: NavController,
    vm: TradeRecordVm,
) {
    // Keep the pinned date header in sync with the first visible list item
    val listState = vm.pager.listState
    // Keyed on the first visible index, so the effect runs again each time a different item
    // reaches the top. For example, scrolling from item 4 to item 5 copies item 5's date into
    // `keyword`.
    LaunchedEffect(listState.firstVisibleItemIndex) {
        val index = vm.pager.listState.firstVisibleItemIndex
        // The visible index can be past the loaded count, for example while the list is empty. The
        // effect then stops instead of reading past the loaded items.
        if (vm.pager.pagingItems.itemCount <= index) return@LaunchedEffect
        val bean = vm.pager.pagingItems[index]
        // A null entry is a paging placeholder that has not loaded yet, so the header keeps its
        // previous date.
        if (bean == null) return@LaunchedEffect

        // Comparing first skips a redundant state write while scrolling within one date group.
        if (bean.date != vm.keyword.value) {
            vm.keyword.value = bean.date
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The first lambda adds one lazy item per paging entry, built by `transactionItems`. The
        // second lambda supplies the content shown when there are no entries.
        showPagedContent(
            0f,
            0f,
            null,
            Modifier.fillMaxSize(),
            { pagingItems ->
                items(pagingItems.itemCount, itemContent = transactionItems(pagingItems, navController))
            },
            {
                // The message names the currently selected transaction type, so an empty list
                // reads as empty for that filter only.
                EmptyStateView(
                    icon = R.mipmap.img_empty_trade,
                    text = "还没有新的${transactionLabel(vm.selectedType.value)}记录",
                ) {
                    EmptyRecordActions(vm, navController)
                }
            },
            null,
            null,
            null,
            null,
            vm.pager,
            false,
        )
        // The header is drawn after the list inside the same Box, so it sits on top of the list's
        // first rows as a sticky header. It is hidden while `keyword` is empty, such as before any
        // loaded item has been at the top.
        val keyword = vm.keyword
        if (keyword.value.isNotEmpty()) {
            // Its colours, padding and text style match the date header in `transactionItems`, so
            // the pinned copy lines up with the in-list one.
            Text(
                keyword.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(appColors().headerBackground)
                    .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
                style = TextStyle(
                    color = appColors().textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                ),
            )
        }
    }
}

/**
 * Draws one tappable transaction row. The left side shows the title, an optional route and the
 * time. The right side shows the status, a type icon and the amount. A chevron sits at the end.
 */
@Composable
fun TransactionItem(
    navController: NavController,
    bean: TransactionBean,
) {
    // The click modifier comes before the padding, so taps on the padded edges also open
    // `openTradeDetail`.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().itemBackground)
            .noRippleClickable(false, 0L, null, null) { openTradeDetail(navController, bean) }
            .padding(horizontal = 15.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 1f weight lets the left column take all remaining width, so the status/amount column
        // and the chevron keep their natural size.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    bean.title,
                    style = TextStyle(
                        color = appColors().textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                    ),
                )
                // Only transfers and exchanges show a "from → to" route. Its weight makes it fill
                // whatever width the title leaves.
                if (bean.type == TransactionType.Transfer.value || bean.type == TransactionType.Exchange.value) {
                    Text(
                        "${bean.fromName} → ${bean.toName}",
                        modifier = Modifier
                            .padding(start = 7.dp)
                            .weight(1f),
                        color = appColors().textSecondary,
                        fontSize = 12.sp,
                    )
                }
            }
            Text(
                bean.time,
                modifier = Modifier.padding(top = 2.dp),
                style = TextStyle(
                    color = appColors().textSecondary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                ),
            )
        }
        Column(
            modifier = Modifier.padding(start = 10.dp, end = 5.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                bean.statusText,
                style = TextStyle(
                    color = appColors().textSecondary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                ),
            )
            Row(
                modifier = Modifier.padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Transfers and deposits use the bundled image, while exchanges and withdrawals
                // load `bean.iconUrl`. Any other type gets no icon, and the amount stands alone.
                if (bean.type == TransactionType.Transfer.value) {
                    Image(rememberImagePainter(R.mipmap.icon_record_rmb), null, Modifier.size(16.dp))
                } else if (bean.type == TransactionType.Exchange.value) {
                    Image(rememberImagePainter(bean.iconUrl), null, Modifier.size(16.dp))
                } else if (bean.type == TransactionType.Withdraw.value) {
                    Image(rememberImagePainter(bean.iconUrl), null, Modifier.size(16.dp))
                } else if (bean.type == TransactionType.Deposit.value) {
                    Image(rememberImagePainter(R.mipmap.icon_record_rmb), null, Modifier.size(16.dp))
                }
                // Withdrawals in status 2 or 23 show the actual amount instead of the requested one
                val amount = if (bean.type == TransactionType.Withdraw.value) {
                    if (bean.status == 2 || bean.status == 23) {
                        bean.actualAmount
                    } else {
                        bean.amount
                    }
                } else {
                    bean.amount
                }
                Text(
                    amount,
                    modifier = Modifier.padding(start = 2.dp),
                    style = TextStyle(
                        color = appColors().textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
        }
        // The 4dp padding inside the 20dp size leaves a 12dp chevron glyph.
        Icon(
            Icons.Filled.ArrowForwardIos,
            "",
            Modifier
                .size(20.dp)
                .padding(4.dp),
            tint = appColors().textSecondary,
        )
    }
}

@Composable
fun TradeRecordScreen(
    navController: NavController,
    vm: TradeRecordVm = viewModel(),
) {
    // Runs on every resume, not only the first, so `initData` is called again each time the screen
    // returns to the foreground.
    LifecycleEffect(onResume = {
        vm.initData()
    })
    PageScaffold(
        topBar = { TradeRecordTopBar(navController) },
    ) {
        // `it` is the padding supplied by `PageScaffold`, passed on so the content can stay clear
        // of the top bar.
        TradeRecordContent(vm, navController as androidx.navigation.NavHostController, it)
    }
}

@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun LoadingOverlay(vm: TradeRecordVm, backgroundColor: Color) {
    if (vm.showDepositPrompt.value) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // The grid is given `vm.typeOptions.size` as its item count, and the content receives
            // each position as `it`.
            FlowGrid(
                Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .padding(start = 15.dp, top = 12.dp, end = 15.dp, bottom = 11.dp),
                vm.typeOptions.size,
                horizontalSpacing = 10.dp,
                verticalSpacing = 10.dp,
            ) {
                TransactionTypeChipContent(vm, it)
            }
            // Dimmed area below the options; tapping it closes the overlay
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.Black.copy(alpha = 0.3f))
                    .noRippleClickable(false, 0L, null, null) { vm.hidePrompt() },
            )
        }
    }
}
