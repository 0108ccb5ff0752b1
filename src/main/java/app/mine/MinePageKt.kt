/*
 * Builds the "mine" page. MineRoute wraps the page in a pull-to-refresh container whose refreshing
 * flag follows the view model's loading state, and both resuming the screen and pulling down call
 * init on the view model. MineContent shows a tappable banner above a four-column grid of shortcut
 * entries, each navigating to a route through the NavController. A badge on the feedback entry
 * shows the view model's cacheSize value, which is read during composition.
 */
package app.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.ComposeHelpers.LifecycleEffect
import app.compose.noRippleClickable
import app.compose.rememberImagePainter
import app.compose.shapeModuleContainerLarge
import app.compose.shapeNavIcon
import app.mine.ui.MemberViewModel
import androidx.compose.ui.draw.shadow
import app.theme3.ThemeState
import app.ui.CountBadge
import app.ui.PullRefreshContainer
import app.ui.TopBarHeight
import app.userdata.AppPrefs
import app.ui.route.Route
import app.mine.MineNavEntry
import com.mgty.eqzd.R

/**
 * 我的页面路由
 */
@Composable
fun MineRoute(
    nav: NavController,
    viewModel: MemberViewModel = viewModel(key = AppPrefs.token)
) {
    // The default view model is keyed by AppPrefs.token, so a different token gets a separate
    // instance. init is called from the onResume callback, so the data reloads each time this
    // screen resumes, not only the first time.
    LifecycleEffect(
        onResume = {
            // 初始化数据
            viewModel.init()
        }
    )

    // The top padding of TopBarHeight keeps content below the bar area. The indicator follows
    // loading, and a pull calls the same init as resume.
    PullRefreshContainer(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeState.colorScheme.background, RectangleShape)
            .padding(top = TopBarHeight),
        refreshing = viewModel.loading.value,
        onRefresh = {
            viewModel.init()
        }
    ) {
        // memberRefreshContent returns a function, which is called here with this BoxScope so its
        // content draws inside the full-size Box.
        Box(Modifier.fillMaxSize()) { memberRefreshContent(nav, viewModel)(this) }
    }
}

/**
 * 我的页面内容
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MineContent(
    nav: NavController,
    viewModel: MemberViewModel
) {
    // The 10dp horizontal padding insets the banner and the grid alike. aspectRatio(9.66f) sets
    // the banner height to its width divided by 9.66, so a 966px width gives 100px.
    // ContentScale.Inside shrinks the image to fit but never enlarges it.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {

        // 顶部头部
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(9.66f)
                .noRippleClickable { Route.VipRoute.navigate(nav) },
            painter = rememberImagePainter(R.mipmap.img_mine_welfare_header),
            contentScale = ContentScale.Inside,
            contentDescription = null
        )

        // 快捷入口，每行4个
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .shadow(
                    elevation = 3.dp,
                    shape = shapeModuleContainerLarge,
                    spotColor = ThemeState.colorScheme.shadow
                )
                .background(
                    ThemeState.colorScheme.cardBackground,
                    shapeModuleContainerLarge
                )
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            maxItemsInEachRow = 4
        ) {
            // The nine entries plus three trailing spacers make twelve items, which
            // maxItemsInEachRow = 4 splits into three full rows. Because each item has weight(1f),
            // each cell takes a quarter of the row. The shadow comes before the background with
            // the same shape so it sits behind the card, and the padding comes last so it insets
            // the items.
            MineNavEntry(
                modifier = Modifier.wrapContentHeight().weight(1f),
                iconModifier = Modifier
                    .size(44.dp)
                    .background(ThemeState.colorScheme.iconBackground, shapeNavIcon),
                title = "交易记录",
                icon = R.mipmap.icon_mine_transaction,
                onClick = { Route.TradeRecordRoute.navigate(nav) }
            )
            // The entries share the same 44dp icon box; only the title, icon and route differ.
            MineNavEntry(
                modifier = Modifier.wrapContentHeight().weight(1f),
                iconModifier = Modifier
                    .size(44.dp)
                    .background(ThemeState.colorScheme.iconBackground, shapeNavIcon),
                title = "投注记录",
                icon = R.mipmap.icon_mine_betting,
                onClick = { Route.BetRecordRoute.navigate(nav) }
            )
            MineNavEntry(
                modifier = Modifier.wrapContentHeight().weight(1f),
                iconModifier = Modifier
                    .size(44.dp)
                    .background(ThemeState.colorScheme.iconBackground, shapeNavIcon),
                title = "兑奖记录",
                icon = R.mipmap.icon_mine_record,
                onClick = { Route.ExchangeRecordRoute.navigate(nav) }
            )
            MineNavEntry(
                modifier = Modifier.wrapContentHeight().weight(1f),
                iconModifier = Modifier
                    .size(44.dp)
                    .background(ThemeState.colorScheme.iconBackground, shapeNavIcon),
                title = "账户管理",
                icon = R.mipmap.icon_mine_account,
                onClick = { Route.AccountManagerRoute.navigate(nav) }
            )
            MineNavEntry(
                modifier = Modifier.wrapContentHeight().weight(1f),
                iconModifier = Modifier
                    .size(44.dp)
                    .background(ThemeState.colorScheme.iconBackground, shapeNavIcon),
                title = "分享赚钱",
                icon = R.mipmap.icon_mine_share,
                onClick = { Route.PopularizeRoute.navigate(nav) }
            )

            // The weight sits on this Box rather than on the entry, so the badge can overlay the
            // same grid cell while the entry fills the Box width.
            Box(modifier = Modifier.wrapContentHeight().weight(1f)) {
                MineNavEntry(
                    modifier = Modifier.fillMaxWidth(),
                    iconModifier = Modifier
                        .size(44.dp)
                        .background(ThemeState.colorScheme.iconBackground, shapeNavIcon),
                    title = "意见反馈",
                    icon = R.mipmap.icon_mine_feedback,
                    onClick = { Route.FeedbackRoute.navigate(nav) }
                )

                // Reading cacheSize here means a change in the value recomposes the badge with the
                // new count.
                val unreadCount = viewModel.cacheSize.value
                // The badge is pinned to the cell's top centre and then shifted 20dp right of the
                // midline.
                CountBadge(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(x = 20.dp),
                    count = unreadCount
                )
            }
            MineNavEntry(
                modifier = Modifier.wrapContentHeight().weight(1f),
                iconModifier = Modifier
                    .size(44.dp)
                    .background(ThemeState.colorScheme.iconBackground, shapeNavIcon),
                title = "帮助中心",
                icon = R.mipmap.icon_mine_help,
                onClick = { Route.HelpCenterRoute.navigate(nav) }
            )
            MineNavEntry(
                modifier = Modifier.wrapContentHeight().weight(1f),
                iconModifier = Modifier
                    .size(44.dp)
                    .background(ThemeState.colorScheme.iconBackground, shapeNavIcon),
                title = "加入我们",
                icon = R.mipmap.icon_mine_join,
                onClick = { Route.JoinUsRoute.navigate(nav) }
            )
            MineNavEntry(
                modifier = Modifier.wrapContentHeight().weight(1f),
                iconModifier = Modifier
                    .size(44.dp)
                    .background(ThemeState.colorScheme.iconBackground, shapeNavIcon),
                title = "关于我们",
                icon = R.mipmap.icon_mine_about,
                onClick = { Route.AboutUsRoute.navigate(nav) }
            )

            // 占位，补齐最后一行
            repeat(3) {
                // The last row holds only one entry, so these three weighted spacers keep it at a
                // quarter width instead of stretching it across the row. Adding or removing
                // entries changes how many spacers are needed.
                Spacer(modifier = Modifier.wrapContentHeight().weight(1f))
            }
        }
    }

}
