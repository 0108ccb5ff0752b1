/*
 * Builds the home screen as one column: a logo row, a looping auto-scrolling banner, an
 * announcement strip, an account row with action buttons, and a divider image. Banner and notice
 * data come from HomeViewModel, fetched through viewModel(). PopHotGameVm comes from Koin and is
 * shared by the popup call and the last action button. AccountSection shows either member details
 * or a signed-out prompt, depending on isLoggedIn().
 */
package app.home3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.compose.AppShapes.card as BannerShape
import app.compose.clickableNoRipple
import app.compose.ImagePainter as rememberAppPainter
import app.compose.rememberLoopPagerState
import app.home.HomeViewVm as HomeViewModel
import app.main.popHotGame.HotGameComposables
import app.main.popHotGame.PopHotGameVm
import app.nav.toDeposit
import app.nav.toTransfer
import app.nav.toVip
import app.nav.toWithdraw
import app.theme3.ThemeState
import app.ui.AutoScrollLoopHorizontalPagerView
import app.ui.MessageEntry
import app.ui.LazyImageItem as NetImage
import app.ui.AnnounceSection
import app.ui.ForeverUrlTip
import app.ui.vipIconRes as vipIcon
import app.userdata.isLoggedIn
import app.userdata.MemberInfoState.memberInfo
import app.venue2.VenueNav
import app.daldavan.DaldaVanContent
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.mgty.eqzd.R
import com.dravitro.api.site
import org.koin.compose.viewmodel.koinViewModel

/**
 * Holds no state of its own; the composables read view models and imported shared state each time
 * they compose.
 */
object HomePage
{
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so recomposition reuses
    // it. The context is captured once here so the banner click lambda can pass it to openBanner.
    @Composable
    fun Content(nav: NavHostController, modifier: Modifier)
    {
        val context = LocalContext.current
        val vm: HomeViewModel = viewModel()
        Column(modifier = modifier) {
            Row(
                modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixing the height at 28dp with FillHeight lets the logo's width follow its own
                // aspect ratio, and wrapContentWidth keeps the layout from stretching it.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(R.mipmap.home_logo)
                        .crossfade(true)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier.height(28.dp).wrapContentWidth(),
                    contentScale = ContentScale.FillHeight
                )
                // The weighted spacer takes all the leftover width, which pushes the optional link
                // tip and the message entry to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // The link tip is gated by a site flag, and its lambda forwards each value it
                // emits straight to ForeverLinkHost.contentLambda.
                if (site.showTopAction) {
                    ForeverUrlTip { ForeverLinkHost.contentLambda(it) }
                }
                MessageEntry(nav)
            }
            val bannerList = vm.bannerList
            // The banner renders only when the list is non-empty (and the lobby shows it), so the
            // pager never starts with zero pages.
            if (bannerList.isNotEmpty() && vm.initialLoading.value) {
                // The page count is given as a lambda that reads vm.bannerList, so the loop pager
                // picks up the current size whenever it asks, not a size frozen at first
                // composition.
                val pagerState = rememberLoopPagerState { vm.bannerList.size }
                // Height is derived as width / 2.464. For example, a 360dp-wide screen gives a
                // banner about 146dp tall.
                AutoScrollLoopHorizontalPagerView(
                    Modifier.padding(bottom = 5.dp).fillMaxWidth().aspectRatio(2.464f),
                    pagerState,
                    10,
                    PaddingValues(horizontal = 0.dp),
                    3
                ) { page ->
                    val bean = vm.bannerList[page]
                    // Theme-specific banner image, falling back to the default one
                    val url = if (ThemeState.isDark()) bean.nightImage else bean.dayImage
                    // The image is clipped to the card shape and then to its bounds, so FillBounds
                    // stretching cannot paint past the rounded corners. For example, in dark theme
                    // with an empty nightImage, bean.image is shown. A click opens the banner
                    // using nav and the captured context.
                    NetImage(
                        Modifier.fillMaxSize().clip(BannerShape).clipToBounds()
                            .clickableNoRipple { openBanner(nav, context, bean) },
                        if (url.isEmpty()) bean.image else url,
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
            // This row has a single child, and weight(1f) lets AnnounceSection take the full
            // width. It receives the notice list value read at this composition.
            Row(verticalAlignment = Alignment.CenterVertically) {
                AnnounceSection(
                    nav,
                    vm.noticeList.value,
                    Modifier.weight(1f),
                    textStyle = TextStyle(color = ThemeState.colors().accentText, fontSize = 10.44.sp)
                )
            }
            // The view model is obtained before the action row so the hot-game button's onClick
            // calls show() on the same instance that is handed to showPopHotGame.
            val popHotGameVm: PopHotGameVm = koinViewModel()
            HotGameComposables.showPopHotGame(popHotGameVm, context, nav, vm)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The account block sits at the left, and the spacer after it pushes every action
                // button to the right edge.
                AccountSection()
                Spacer(modifier = Modifier.weight(1f))
                // The deposit button has no start padding because it follows the spacer directly.
                // When site.hasDeposit is false, the transfer button's own 7.5dp start padding
                // still keeps it clear of the spacer.
                if (site.hasDeposit) {
                    VenueNav.actionButton(
                        iconModifier = Modifier.size(32.dp),
                        text = "\u5b58\u6b3e",
                        textStyle = TextStyle(color = ThemeState.colors().primaryText, fontSize = 10.sp, lineHeight = 14.sp),
                        spacing = 0.dp,
                        iconRes = R.mipmap.icon_deposit,
                        onClick = { nav.toDeposit() }
                    )
                }
                // The transfer, withdraw and VIP buttons share the same icon size, text style and
                // 7.5dp gap, and each navigates through its own nav extension.
                VenueNav.actionButton(
                    modifier = Modifier.padding(start = 7.5.dp),
                    iconModifier = Modifier.size(32.dp),
                    text = "\u8f6c\u8d26",
                    textStyle = TextStyle(color = ThemeState.colors().primaryText, fontSize = 10.sp, lineHeight = 14.sp),
                    spacing = 0.dp,
                    iconRes = R.mipmap.icon_transfer,
                    onClick = { nav.toTransfer() }
                )
                VenueNav.actionButton(
                    modifier = Modifier.padding(start = 7.5.dp),
                    iconModifier = Modifier.size(32.dp),
                    text = "\u53d6\u6b3e",
                    textStyle = TextStyle(color = ThemeState.colors().primaryText, fontSize = 10.sp, lineHeight = 14.sp),
                    spacing = 0.dp,
                    iconRes = R.mipmap.icon_withdraw,
                    onClick = { nav.toWithdraw() }
                )
                VenueNav.actionButton(
                    modifier = Modifier.padding(start = 7.5.dp),
                    iconModifier = Modifier.size(32.dp),
                    text = "VIP",
                    textStyle = TextStyle(color = ThemeState.colors().primaryText, fontSize = 10.sp, lineHeight = 14.sp),
                    spacing = 0.dp,
                    iconRes = R.mipmap.icon_vip,
                    onClick = { nav.toVip() }
                )
                // Unlike the others, this button uses an 8dp gap and opens the hot-game popup
                // through popHotGameVm instead of navigating.
                VenueNav.actionButton(
                    modifier = Modifier.padding(start = 8.dp),
                    iconModifier = Modifier.size(32.dp),
                    text = "\u70ed\u95e8\u8d5b\u4e8b",
                    textStyle = TextStyle(color = ThemeState.colors().primaryText, fontSize = 10.sp, lineHeight = 14.sp),
                    spacing = 0.dp,
                    iconRes = R.mipmap.icon_hot_gm,
                    onClick = { popHotGameVm.show() }
                )
            }
            // The divider spans the full width at a fixed 18dp height, and FillBounds lets the
            // image stretch to that box.
            Image(
                painter = rememberAppPainter(R.mipmap.ic_home_classical_divide, ContentScale.FillBounds),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth().height(18.dp)
            )
        }
    }
    // Takes no parameters and reads the login check and memberInfo directly, so it shows whatever
    // the shared member state holds when it composes.
    @Composable
    fun AccountSection()
    {
        if (isLoggedIn()) {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = memberInfo.userName,
                        style = TextStyle(color = ThemeState.colors().accentText, fontSize = 14.sp, lineHeight = 19.6.sp)
                    )
                    // The VIP badge keeps a fixed 52 by 20 dp box whatever level vipIcon resolves.
                    Image(
                        painter = rememberAppPainter(vipIcon(memberInfo.vipLevel)),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 2.dp).size(52.dp, 20.dp)
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // DaldaVanContent(false) and RefreshButton sit in one row, spaced 5dp apart
                    // under the name line.
                    DaldaVanContent(false)
                    RefreshButton()
                }
            }
        } else {
            // Signed-out state shows two static lines of text, one in the primary color and one in
            // the secondary color, with no action attached.
            Column {
                Text(
                    text = "\u60a8\u8fd8\u672a\u767b\u5f55",
                    style = TextStyle(color = ThemeState.colors().primaryText, fontSize = 14.sp, lineHeight = 19.6.sp)
                )
                Text(
                    text = "\u8bf7\u5148\u767b\u5f55/\u6ce8\u518c\u540e\u67e5\u770b",
                    style = TextStyle(color = ThemeState.colors().secondaryText, fontSize = 10.sp, lineHeight = 14.sp)
                )
            }
        }
    }

}
