/*
 * Shows the promotions list under a title bar, a row of category tabs and a pull-to-refresh area,
 * all driven by DiscountVm. The view model's paging state holds the loaded activities. The
 * selected category is not sent anywhere from here: it only filters the loaded list on screen
 * through ReportType.matches, so switching tabs recomposes and refilters. Tapping a card hands the
 * bean to openActivity, which passes its id, title, topic link and type to routeActivity to pick
 * the page.
 */
package app.discount2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.AppShapes
import app.compose.ImagePainter
import app.discount.DiscountVm
import app.theme3.ThemeState
import app.ui.ErrorView
import app.ui.PullRefreshContainer
import app.ui.placeholder.EmptyStateView
import app.ui.placeholder.LoadingSpinner
import app.util2.PagingResult
import com.dravitro.bean.DiscountBean
import com.mgty.eqzd.R
import web.NavigationHelper.routeActivity

/**
 * The promotions tab (优惠): the activities by category, each opening the page its type asks for
 * (web.NavigationHelper.routeActivity). [onBack] shows a back arrow when the page is not a tab.
 */
@Composable
fun DiscountScreen(navController: NavController, onBack: (() -> Unit)?, vm: DiscountVm = viewModel()) {
    val colors = ThemeState.colors()
    Column(Modifier.fillMaxSize().background(colors.pageBackground)) {
        // A 44 dp bar with the title centred; the back arrow is aligned to the start, so showing
        // or hiding it leaves the title where it is.
        Box(Modifier.fillMaxWidth().height(44.dp), contentAlignment = Alignment.Center) {
            if (onBack != null) {
                Image(
                    painter = ImagePainter(R.mipmap.icon_return_left_10),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterStart).padding(start = 15.dp).clickable { onBack() },
                )
            }
            Text("优惠活动", style = TextStyle(color = colors.textPrimary, fontSize = 17.sp))
        }
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 15.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A tab is highlighted when it equals vm.getSelectedType(), and tapping it writes
            // straight into vm.selectedType.
            vm.types.forEach { type ->
                val selected = vm.getSelectedType() == type
                Text(
                    type.label,
                    modifier = Modifier.clickable { vm.selectedType.value = type },
                    style = TextStyle(color = if (selected) colors.accentText else colors.secondaryText, fontSize = 14.sp),
                )
            }
        }
        // The refresh indicator is on only while the state is PagingResult.Loading, and pulling
        // calls vm.refresh.
        PullRefreshContainer(Modifier.fillMaxSize(), refreshing = vm.state.value is PagingResult.Loading, onRefresh = vm::refresh) {
            // Failure shows the exception's message with vm.refresh as the retry; any state other
            // than Success or Failure shows the spinner.
            when (val state = vm.state.value) {
                is PagingResult.Success -> {
                    // Non-DiscountBean items are dropped first. The tab then filters by
                    // activityClass: All keeps every bean, while Live (class 2) keeps only beans
                    // whose activityClass is 2.
                    val list = state.data.filterIsInstance<DiscountBean>().filter { vm.getSelectedType().matches(it.activityClass) }
                    // The empty view also shows when the server returned activities that all
                    // belong to other categories.
                    if (list.isEmpty()) {
                        EmptyStateView()
                    } else {
                        LazyColumn(
                            Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(start = 15.dp, end = 15.dp, bottom = 60.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // Bean ids serve as LazyColumn keys, so each id must appear once in
                            // the filtered list.
                            items(list, key = { it.id }) { bean -> DiscountItem(bean) { navController.openActivity(bean) } }
                        }
                    }
                }
                is PagingResult.Failure -> ErrorView(message = state.exception.message, onRetry = vm::refresh)
                else -> LoadingSpinner()
            }
        }
    }
}

/** Opens [bean] by its type, as every activity list of the app does. */
fun NavController.openActivity(bean: DiscountBean) =
    routeActivity(bean.id, bean.title, bean.appTopicLink, bean.type.toString())

/**
 * One card: the list picture, the title and the activity period, with the whole card clickable.
 */
@Composable
private fun DiscountItem(bean: DiscountBean, onClick: () -> Unit) {
    val colors = ThemeState.colors()
    Column(Modifier.fillMaxWidth().clip(AppShapes.card).background(colors.cardBackground).clickable(onClick = onClick)) {
        // In the dark theme darkAppListPicture is used, falling back to appListPicture when it is
        // empty.
        val picture = if (ThemeState.isDark()) bean.darkAppListPicture.ifEmpty { bean.appListPicture } else bean.appListPicture
        // The picture fills the width at a 3.2 aspect ratio (for example 320 dp wide gives 100 dp
        // high), stretched by FillBounds rather than cropped.
        Image(
            painter = ImagePainter(picture, ContentScale.FillBounds),
            contentDescription = bean.title,
            modifier = Modifier.fillMaxWidth().aspectRatio(3.2f),
            contentScale = ContentScale.FillBounds,
        )
        Text(bean.title, Modifier.padding(start = 10.dp, top = 8.dp), style = TextStyle(color = colors.textPrimary, fontSize = 14.sp))
        // isPermanent 1 shows 长期有效; any other value shows the start and end times joined by 至.
        val period = if (bean.isPermanent == 1) "长期有效" else "${bean.activityStartTime} 至 ${bean.activityEndTime}"
        Text(period, Modifier.padding(start = 10.dp, top = 2.dp, bottom = 8.dp), style = TextStyle(color = colors.secondaryText, fontSize = 11.sp))
    }
}
