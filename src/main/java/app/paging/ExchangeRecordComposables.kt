/*
 * Draws the exchange record page: a top bar with back navigation, a date range row, the paged list
 * of record cards, and the date filter dialog drawn over the list, with a loading overlay after
 * everything. The date field and the dialog both read the same vm.recordParams, and tapping the
 * field calls show() on that state, so they share one filter object. Each list row is drawn by
 * ExchangeRecordItem, which draws nothing for a null paging slot.
 */
package app.paging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.categorychips.DateFilterDialog
import app.categorychips.DateRangeField
import app.compose.BasePagingListView
import app.compose.DimenTokens
import androidx.compose.ui.draw.shadow
import app.theme3.ThemeState
import app.ui.AppTopBar
import app.ui.AppScaffold
import app.ui.placeholder.LoadingOverlay
import com.dravitro.bean.ExchangeBean

/**
 * 兑换记录单项卡片：活动名称、礼号、状态、兑换时间、订单号。
 */
@Composable
fun ExchangeRecordItem(bean: ExchangeBean?) {
    // Paging can return null for a slot that is not loaded yet, so such a row emits no content and
    // takes no height.
    if (bean == null) return
    // Modifier order sets the layout: the first padding makes the side margin, then the shadow and
    // background are drawn at the inset width, and the last padding spaces the text inside the
    // card.
    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
            .shadow(3.dp, DimenTokens.corner12)
            .background(ThemeState.getColorScheme().cardBackground, DimenTokens.corner12)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        Text(
            bean.activityName,
            style = TextStyle(color = ThemeState.getColorScheme().textSecondary, fontSize = 12.sp, lineHeight = 16.8.sp),
        )
        // The gift name takes weight 1f, so the status label keeps its natural width and stays at
        // the right edge even when the name is long.
        Row {
            Text(
                bean.giftName,
                style = TextStyle(color = ThemeState.getColorScheme().textPrimary, fontSize = 14.sp, lineHeight = 19.6.sp),
                modifier = Modifier.weight(1f)
            )
            // The status text comes from statusLabel, but its colour comes from the numeric
            // status: 0 uses the warning colour, 1 uses success, and any other code, including
            // negative ones, uses the hint colour.
            Text(
                bean.statusLabel,
                style = TextStyle(
                    color = when (bean.status) {
                        0 -> ThemeState.getColorScheme().warning
                        1 -> ThemeState.getColorScheme().success
                        else -> ThemeState.getColorScheme().textHint
                    }, fontSize = 14.sp, lineHeight = 19.6.sp
                ),
            )
        }
        // The creation time and order number are both drawn in the hint colour at 12sp, so they
        // read as secondary detail below the name row.
        Text(
            bean.createdAt,
            style = TextStyle(
                color = ThemeState.getColorScheme().textHint,
                fontSize = 12.sp, lineHeight = 16.8.sp
            ),
        )
        Text(
            bean.orderNo,
            style = TextStyle(
                color = ThemeState.getColorScheme().textHint,
                fontSize = 12.sp, lineHeight = 16.8.sp
            ),
        )
    }
}

/**
 * 兑奖记录页面。
 * 使用 app.compose.BasePagingListView 进行分页加载，
 * 通过 DateRangeField 和 DateFilterDialog 实现日期范围筛选。
 *
 * @param navController 导航控制器。
 */
@Composable
fun ExchangeRecordScreen(navController: NavController, vm: ExchangeRecordVm = viewModel()) {
    // The scaffold's inner padding is applied to the Column below, so the content starts under the
    // top bar instead of behind it.
    AppScaffold(
        topBar = {
            AppTopBar(
                title = "兑奖记录",
                backgroundColor = ThemeState.getColorScheme().topBarBackground,
                elevation = 0f,
                onBack = { navController.popBackStack() }
            )
        }
    ) { it ->
        Column(
            modifier = Modifier
                .fillMaxSize().padding(it)
        ) {
            // 日期筛选
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(ThemeState.getColorScheme().topBarBackground, RectangleShape)
                    .padding(15.dp)
            ) {
                // remember(vm) keeps one click lambda for as long as the view model is the same,
                // so DateRangeField does not get a new callback on each recomposition.
                DateRangeField(
                    dateFilter = vm.recordParams,
                    color = ThemeState.getColorScheme().textColor,
                    onClick = remember(vm) {
                        { vm.recordParams.show() }
                    }
                )
            }
            // Inside this Box the dialog is emitted after the list, so when it is shown it draws
            // on top of the list.
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
                // The header and error slots receive the lambdas held in ExchangeSingletons, so
                // the same instances are passed on every recomposition, and no footer is given.
                BasePagingListView(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 10.dp),
                    vm = vm,
                    doItems = { items -> items(items.itemCount) { ExchangeRecordItem(items[it]) } },
                    header = ExchangeSingletons.loadingContent,
                    errorContent = ExchangeSingletons.errorContent,
                    footer = null,
                    paddingStart = 10f
                )
                // Dismissing this dialog triggers the listener set in ExchangeRecordVm's init
                // block, which calls setLoading(true).
                DateFilterDialog(
                    vm.recordParams,
                    ThemeState.getColorScheme().topBarBackground,
                )
            }
        }
    }
    // Emitted after AppScaffold and shown while vm.loading2 is true.
    LoadingOverlay(vm.loading2.value)
}
