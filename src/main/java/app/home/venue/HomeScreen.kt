/*
 * Builds the home screen's top area as Compose UI, with every value read from a HomeViewModel
 * obtained through viewModel() and from global theme, login and site-config state. HomeScreen
 * stacks three parts vertically: an auto-scrolling looped banner pager, an announcement row with a
 * hot-game button, and a row holding AccountSection plus the money and VIP shortcut buttons.
 * AccountSection switches between the member's name, level badge and balance, and a tappable
 * logged-out prompt. Every tap hands the NavHostController to an open* helper, so this file only
 * decides what to show and where it leads.
 */
package app.home.venue

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.button.IconLabelButton
import app.home.HomeViewVm as HomeViewModel
import app.main.popHotGame.HotGameButton
import app.theme3.ThemeState
import app.ui.AnnounceSection
import app.ui.AutoScrollLoopHorizontalPagerView
import app.ui.NetworkImage
import app.ui.vipIconRes
import app.home3.RefreshButton
import app.daldavan.DaldaVanContent as UserBalance
import app.userdata.MemberInfoState.memberInfo
import app.userdata.isLoggedIn
import app.compose.AppShapes.card as ImageClipShape
import app.compose.clickableItem
import app.compose.rememberImagePainter
import app.compose.rememberLoopPagerState
import com.mgty.eqzd.R
import com.dravitro.api.site as config
import androidx.navigation.NavHostController

@Composable
fun HomeScreen(nav: NavHostController, modifier: Modifier) {
    val context = LocalContext.current
    // viewModel() without a key returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse the same cachedGames, noticeList and loading flags.
    val homeViewModel: HomeViewModel = viewModel()
    Column(
        modifier = modifier
    ) {
        // The banner is composed only when both conditions hold, so an empty cachedGames list or a
        // false initialLoading leaves out the banner and its space entirely.
        if (homeViewModel.cachedGames.isNotEmpty() && homeViewModel.initialLoading.value) {
            // The page count is a lambda, so the pager reads cachedGames.size whenever it needs
            // the count rather than keeping the size from first composition.
            val pagerState = rememberLoopPagerState { homeViewModel.cachedGames.size }
            // The aspect ratio fixes the height from the width, e.g. a 360dp wide screen gives a
            // banner about 146dp tall, keeping banner images at the same proportion on every
            // device.
            AutoScrollLoopHorizontalPagerView(
                Modifier.padding(bottom = 5.dp).fillMaxWidth().aspectRatio(2.464f),
                pagerState,
                10,
                PaddingValues(horizontal = 0.dp),
                3
            ) { page ->
                val bean = homeViewModel.cachedGames[page]
                // Theme-specific banner image, falling back to the default one when it is empty
                val image = if (ThemeState.isDark()) bean.darkImg else bean.lightImg
                // The click modifier comes after the clips and passes this page's bean to
                // openBanner along with nav and the LocalContext captured at the top of
                // HomeScreen.
                NetworkImage(
                    Modifier.fillMaxSize().clip(ImageClipShape).clipToBounds()
                        .clickableItem { openBanner(nav, context, bean) },
                    if (image.isEmpty()) bean.img else image,
                    contentScale = ContentScale.FillBounds
                )
            }
        }
        // The announcement takes weight(1f), so it gets whatever width is left after HotGameButton
        // is measured at its natural size.
        Row(verticalAlignment = Alignment.CenterVertically) {
            AnnounceSection(
                nav,
                homeViewModel.noticeList.value,
                Modifier.weight(1f),
                textStyle = TextStyle(
                    color = Color(0xFF7484B1),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            HotGameButton(nav)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AccountSection(nav)
            // This weighted Spacer pushes the shortcut buttons against the row's end, with
            // AccountSection keeping its natural width at the start.
            Spacer(Modifier.weight(1f))
            // When config.depositEnabled is false the deposit button is skipped and the transfer
            // button becomes the first of the group, still keeping its 8dp start padding.
            if (config.depositEnabled) {
                IconLabelButton(
                    iconModifier = Modifier.size(40.dp),
                    text = "存款",
                    textStyle = TextStyle(
                        color = ThemeState.colors().textColor,
                        fontSize = 10.sp,
                        lineHeight = 14.sp
                    ),
                    spacing = 0.dp,
                    icon = R.mipmap.icon_deposit_bluefire,
                    onClick = { openDeposit(nav) }
                )
            }
            // The transfer, withdraw and VIP buttons share one style and differ only in label,
            // icon and target helper, so a style change must be made in each copy.
            IconLabelButton(
                modifier = Modifier.padding(start = 8.dp),
                iconModifier = Modifier.size(40.dp),
                text = "转账",
                textStyle = TextStyle(
                    color = ThemeState.colors().textColor,
                    fontSize = 10.sp,
                    lineHeight = 14.sp
                ),
                spacing = 0.dp,
                icon = R.mipmap.icon_transfer_bluefire,
                onClick = { openTransfer(nav) }
            )
            IconLabelButton(
                modifier = Modifier.padding(start = 8.dp),
                iconModifier = Modifier.size(40.dp),
                text = "取款",
                textStyle = TextStyle(
                    color = ThemeState.colors().textColor,
                    fontSize = 10.sp,
                    lineHeight = 14.sp
                ),
                spacing = 0.dp,
                icon = R.mipmap.icon_withdraw_bluefire,
                onClick = { openWithdraw(nav) }
            )
            IconLabelButton(
                modifier = Modifier.padding(start = 8.dp),
                iconModifier = Modifier.size(40.dp),
                text = "VIP",
                textStyle = TextStyle(
                    color = ThemeState.colors().textColor,
                    fontSize = 10.sp,
                    lineHeight = 14.sp
                ),
                spacing = 0.dp,
                icon = R.mipmap.icon_vip_bluefire,
                onClick = { openVip(nav) }
            )
        }
    }
}

@Composable
fun AccountSection(nav: NavHostController) {
    // The choice is made during composition, so the logged-in layout below reads memberInfo only
    // when isLoggedIn() is true.
    if (isLoggedIn()) {
        Column {
            // User name followed by the level badge
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = memberInfo.userName,
                    style = TextStyle(
                        color = ThemeState.colors().titleColor,
                        fontSize = 14.sp,
                        lineHeight = 19.6.sp
                    )
                )
                // The badge resource comes from vipIconRes with the member's vipLevel and is drawn
                // at a fixed 52 by 20dp, so any badge art is scaled to that box.
                Image(
                    painter = rememberImagePainter(vipIconRes(memberInfo.vipLevel)),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 2.dp).size(52.dp, 20.dp)
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UserBalance(false)
                RefreshButton()
            }
        }
    } else {
        // The whole prompt column is the tap target, so touching either line of text calls
        // openLogin with nav.
        Column(modifier = Modifier.clickableItem { openLogin(nav) }) {
            Text(
                text = "您还未登录",
                style = TextStyle(
                    color = ThemeState.colors().textColor,
                    fontSize = 14.sp,
                    lineHeight = 19.6.sp
                )
            )
            Text(
                text = "请先登录/注册后查看",
                style = TextStyle(
                    color = ThemeState.colors().hintColor,
                    fontSize = 10.sp,
                    lineHeight = 14.sp
                )
            )
        }
    }
}
