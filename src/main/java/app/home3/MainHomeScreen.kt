/*
 * Builds the app's main screen with four bottom tabs whose selection lives in the shared
 * VenueNav.selectedIndex state, so any other code that writes that value also switches tabs here.
 * On each lifecycle start it asks MainHomeViewModel to reload the wallet balance. The selected
 * tab's content fills the whole box, and a 49dp tab bar is laid over its bottom edge. Tapping a
 * tab writes its index back to the shared state, which recomposes both the content and the bar. A
 * count badge may appear on the last tab, and Jpush runs after the scaffold.
 */
package app.home3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.DimenTokens
import app.compose.ImagePainter
import app.compose.ComposeHelpers.LifecycleEffect
import app.discount2.DiscountScreen
import app.mine.MyScreen
import app.theme3.ThemeState
import app.ui.AppScaffold
import app.ui.CountBadge
import app.userdata.AppPrefs
import app.venue2.Jpush
import app.venue2.VenueNav
import app.venue2.VenueTab
import com.mgty.eqzd.R

@Composable
fun MainHomeScreen(
    navController: NavController,
    viewModel: MainHomeViewModel = viewModel(),
) {
    // refreshMoney is passed as the onStart callback, so the balance fetch is tied to the start
    // event rather than to first composition.
    LifecycleEffect(onStart = viewModel::refreshMoney)
    // Each tab's position in this list is the value stored in VenueNav.selectedIndex, and the
    // badge logic below treats the last entry as special, so reordering changes both.
    val tabs = arrayListOf(
        VenueTab("首页", R.mipmap.home_tab_home_nor, R.mipmap.home_tab_home_sel) { VenueNav.channelRoute(navController) },
        VenueTab("优惠", R.mipmap.home_tab_discount_nor, R.mipmap.home_tab_discount_sel) { DiscountScreen(navController, null) },
        VenueTab("客服", R.mipmap.home_tab_custom_nor, R.mipmap.home_tab_custom_sel) { app.payment.notice.serviceScreen(navController, true) },
        VenueTab("我的", R.mipmap.home_tab_me_nor, R.mipmap.home_tab_me_sel) { MyScreen(navController) },
    )
    AppScaffold {
        val colorScheme = ThemeState.colorScheme
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Content of the currently selected tab, with the tab bar drawn over it at the bottom
            tabs[VenueNav.selectedIndex.value].content()
            // The bar is declared after the content so it is drawn above it. The content gets no
            // padding, so its bottom 49dp sit under the bar.
            Row(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(49.dp)
                    .shadow(
                        elevation = 2.dp,
                        shape = DimenTokens.corner10,
                        spotColor = Color(0xFFFFF7D9),
                    )
                    .background(ThemeState.colorScheme.primary, DimenTokens.corner10),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                tabs.forEachIndexed { index, item ->
                    val isSelected = VenueNav.selectedIndex.value == index
                    // weight(1f) on every cell splits the row evenly, so each of the four tabs
                    // gets a quarter of the width.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable { VenueNav.selectedIndex.value = index },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The selected tab shows badgeRes and the others show iconRes.
                            Image(
                                painter = ImagePainter(if (isSelected) item.badgeRes else item.iconRes),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(28.dp)
                            )
                            Text(
                                text = item.title,
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = if (isSelected) colorScheme.accent else colorScheme.highlight,
                                    fontSize = 10.sp,
                                    lineHeight = 14.sp
                                ),
                            )
                        }
                        // The badge is selected only when index equals tabs.size - 1, which is 3
                        // for four tabs, and AppPrefs.refreshCounter holds exactly 1. Any other
                        // counter value, such as 0 or 2, leaves it unselected.
                        CountBadge(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .offset(14.dp, 4.dp),
                            selected = index == tabs.size - 1
                                    && AppPrefs.refreshCounter.value == 1,
                        )
                    }
                }
            }
        }
    }
    // Called outside AppScaffold, after the tab UI, on every composition of this screen.
    Jpush()
}
