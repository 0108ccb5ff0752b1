/*
 * Builds the home screen's header as one composable column. From top to bottom it shows a notice
 * strip with an ad on/off toggle, a looping banner pager, a row of quick-entry buttons that
 * navigate elsewhere, and the hot game list. A HomeViewVm from viewModel() supplies the notices,
 * the banners and the showAd flag. The toggle writes showAd, and both the toggle's icon and label
 * and the banner's visibility read it, so one tap updates all of them on the next recomposition.
 */
package app.home

import app.compose.LoopHorizontalPager
import app.ui.AnnounceSection
import app.nav.toDeposit
import app.nav.toTransfer
import app.nav.toVip
import app.nav.toWithdraw
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.mgty.eqzd.R
import com.dravitro.api.site
import app.hotgame.drawHotGameList
import app.compose.AppShapes.pillShape as RoundShape
import app.compose.noRippleClickable
import app.compose.rememberLoopPagerState
import app.home.resourceIcon
import app.compose.rippleClickable
import theme.currentTheme
import lannefen.LanneFenVm

object HomeHeader {
    @JvmStatic
    @Composable
    fun HomeContent(
        nav: NavController,
        modifier: Modifier,
        isLoggedIn: Boolean,
        launchVm: LanneFenVm
    ) {
        // LocalContext can only be read in composable scope, so it is captured here and handed to
        // each AnnouncePage call inside the pager's page lambda.
        val context = LocalContext.current
        // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so every
        // recomposition reads and writes the same HomeViewVm state.
        val viewModel: HomeViewVm = viewModel()
        val tabs = viewModel.noticeList.value
        // This keeps the holder object itself rather than its value, so the reads of
        // showAnnounce.value below and the toggle's writes to viewModel.showAd.value go through
        // the same object.
        val showAnnounce = viewModel.showAd

        // The caller's modifier is applied only to this outer column; the sections are stacked
        // inside the inner column below.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column {
                // AnnounceSection takes weight(1f), so it fills whatever width is left after the
                // ad toggle has been measured at its natural width.
                Row(
                    modifier = Modifier.padding(horizontal = 9.5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The arguments are positional: the nav controller, the notice list, the
                    // weighted modifier and the strip height from the theme dimens, followed by a
                    // bold 10.44sp style.
                    AnnounceSection(
                        nav,
                        tabs,
                        Modifier.weight(1f),
                        currentTheme().dimens.noticeHeight,
                        textStyle = TextStyle(
                            color = currentTheme().textColor,
                            fontSize = 10.44.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )

                    // Ad visibility toggle
                    Row(
                        modifier = Modifier
                            .height(15.7.dp)
                            .background(currentTheme().toggleBackground, RoundShape)
                            .noRippleClickable { viewModel.showAd.value = !viewModel.showAd.value }
                            .padding(horizontal = 3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon follows the flag: the eye-on image while ads are shown and the
                        // eye-off image while they are hidden.
                        Image(
                            painter = resourceIcon(drawable = if (showAnnounce.value) R.mipmap.icon_eye_on else R.mipmap.icon_eye_off),
                            contentDescription = "",
                            modifier = Modifier.size(currentTheme().dimens.toggleIconSize)
                        )
                        // The label names the action a tap will perform: the close-ads text while
                        // ads are visible, the open-ads text while they are hidden.
                        Text(
                            text = if (showAnnounce.value) "关闭广告" else "开启广告",
                            modifier = Modifier.padding(start = currentTheme().dimens.toggleLabelStart),
                            style = TextStyle(
                                color = currentTheme().textColor,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }

                // Both conditions must hold for the pager to be composed. For example, three
                // banners with showAd false, or showAd true with an empty list, leave no pager and
                // no pager state in the tree.
                if (viewModel.bannerList.isNotEmpty() && showAnnounce.value) {
                    // The page count is passed as a lambda that reads bannerList.size, not as a
                    // number fixed when the state is created.
                    val pagerState = rememberLoopPagerState { viewModel.bannerList.size }
                    // Padding is applied before fillMaxWidth, so the pager's width is the row
                    // width minus both horizontal paddings. aspectRatio(2.46f) then sets the
                    // height to width / 2.46; for example, 369dp wide gives 150dp tall. Each page
                    // index is rendered by AnnouncePage.
                    LoopHorizontalPager(
                        Modifier
                            .padding(
                                start = currentTheme().dimens.bannerHorizontalPadding,
                                top = currentTheme().dimens.bannerTopPadding,
                                end = currentTheme().dimens.bannerHorizontalPadding,
                                bottom = currentTheme().dimens.bannerBottomPadding
                            )
                            .fillMaxWidth()
                            .aspectRatio(2.46f),
                        pagerState,
                        10,
                        PaddingValues(horizontal = 0.dp),
                        3
                    ) { page ->
                        AnnouncePage(viewModel, nav, context, page)
                    }
                }

                // Quick entries: deposit, withdraw, transfer, VIP
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = currentTheme().dimens.bottomBarVerticalPadding)
                        .height(currentTheme().dimens.bottomBarHeight)
                ) {
                    // Only the deposit entry depends on site.depositEnabled. Each shown entry
                    // takes weight(1f), so four entries get a quarter of the width each and three
                    // get a third.
                    if (site.depositEnabled) {
                        // This is the deposit entry. Its label size comes from the theme dimens,
                        // while the other three labels use a fixed 12.sp.
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .rippleClickable { nav.toDeposit() },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = resourceIcon(drawable = R.mipmap.home_iocn_ck),
                                contentDescription = "",
                                modifier = Modifier.size(currentTheme().dimens.entryIconSize)
                            )
                            Text(
                                text = "存款",
                                modifier = Modifier.padding(start = currentTheme().dimens.entryLabelStart),
                                style = TextStyle(
                                    color = currentTheme().textColor,
                                    fontSize = currentTheme().dimens.entryLabelSize
                                )
                            )
                        }
                    }
                    // The withdraw entry is always composed. Its tap calls nav.toWithdraw()
                    // through rippleClickable, which, unlike the ad toggle's noRippleClickable, is
                    // named for showing a ripple.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .rippleClickable { nav.toWithdraw() },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = resourceIcon(drawable = R.mipmap.home_iocn_qk),
                            contentDescription = "",
                            modifier = Modifier.size(currentTheme().dimens.entryIconSize)
                        )
                        Text(
                            text = "取款",
                            modifier = Modifier.padding(start = currentTheme().dimens.entryLabelStart),
                            style = TextStyle(color = currentTheme().textColor, fontSize = 12.sp)
                        )
                    }
                    // The transfer entry is always composed and shares the same weight, height and
                    // centering as its siblings; a tap calls nav.toTransfer().
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .rippleClickable { nav.toTransfer() },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = resourceIcon(drawable = R.mipmap.home_iocn_zz),
                            contentDescription = "",
                            modifier = Modifier.size(currentTheme().dimens.entryIconSize)
                        )
                        Text(
                            text = "转账",
                            modifier = Modifier.padding(start = currentTheme().dimens.entryLabelStart),
                            style = TextStyle(color = currentTheme().textColor, fontSize = 12.sp)
                        )
                    }
                    // The VIP entry is always composed and is the last slot in the row; a tap
                    // calls nav.toVip().
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .rippleClickable { nav.toVip() },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = resourceIcon(drawable = R.mipmap.home_iocn_vip),
                            contentDescription = "",
                            modifier = Modifier.size(currentTheme().dimens.entryIconSize)
                        )
                        Text(
                            text = "VIP",
                            modifier = Modifier.padding(start = currentTheme().dimens.entryLabelStart),
                            style = TextStyle(color = currentTheme().textColor, fontSize = 12.sp)
                        )
                    }
                }

                // The hot game list is drawn last, below the quick entries, using the same nav
                // controller and the launchVm passed in by the caller.
                drawHotGameList(nav, launchVm)
            }
        }
    }

}
