/*
 * Renders the home screen's hot-events strip: a titled header above an auto-scrolling, looping
 * horizontal pager of match cards. drawHotGameList reads its list from the HomeViewVm returned by
 * viewModel(). It composes nothing unless that list is non-empty and showHotState is true. For
 * each page it hands the item at that index, plus the launch view model, context and
 * NavController, to drawGameItem. drawGameItem draws one card showing league, home badge and team,
 * start time, and away badge and team, and runs HomeGameLaunchAction for that item when tapped.
 */
package app.hotgame

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.AppShapes
import app.compose.ImagePainter
import androidx.compose.foundation.clickable
import app.main.popHotGame.HomeGameLaunchAction
import app.compose.rememberLoopPagerState
import app.home.HomeViewVm
import app.theme3.ThemeState
import app.ui.AutoScrollLoopHorizontalPagerView
import app.userdata.showHotState
import lannefen.LanneFenVm
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.mgty.eqzd.R
import com.dravitro.bean.HomeHotGameBean
import androidx.navigation.NavController

/**
 * Draws one fixed 157dp-wide card that takes the pager's height; launchVm must be non-null by the
 * time the card is tapped, because the click handler unwraps it with !!.
 */
@Composable
fun drawGameItem(
    item: HomeHotGameBean,
    launchVm: LanneFenVm?,
    context: Context,
    nav: NavController
) {
    // Modifiers apply in order: the click area covers the whole box, clip and shadow both use the
    // itemCard shape, and the 0.5dp padding insets the content inside it. The click lambda is
    // remembered keyed on all four inputs, so it is rebuilt only when one of them changes, and
    // each tap builds a fresh HomeGameLaunchAction and invokes it at once.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(157.dp)
            .clickable(
                onClick = remember(item, launchVm, context, nav) {
                    { HomeGameLaunchAction(launchVm!!, context, nav, item).invoke() }
                }
            )
            .clip(AppShapes.itemCard)
            .shadow(3.dp, AppShapes.itemCard)
            .padding(0.5.dp)
    ) {
        // Drawn first, so the Column below sits on top of this stretched background.
        Image(
            painter = ImagePainter(R.mipmap.img_event_bg, contentScale = ContentScale.FillBounds),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(modifier = Modifier.fillMaxSize()) {
            // League name on a single centred line across the full card width.
            Text(
                modifier = Modifier
                    .padding(top = 2.dp, bottom = 3.dp)
                    .fillMaxWidth(),
                text = item.league,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = TextStyle(
                    color = ThemeState.current.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 19.sp
                )
            )
            // Three equal-weight columns share the width left after 5dp of padding on each side:
            // home team, start time, away team.
            Row(modifier = Modifier.padding(horizontal = 5.dp)) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Box draws its children in order, so the 24.4dp remote team icon lands
                    // centred on top of the 31dp frame image.
                    Box(
                        modifier = Modifier
                            .padding(bottom = 3.dp)
                            .size(31.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = ImagePainter(R.mipmap.icon_event_team_name),
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        // Coil loads homeCourtIcon asynchronously with a crossfade; no placeholder
                        // is set, so only the frame shows until it loads.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(item.homeCourtIcon)
                                .crossfade(true)
                                .build(),
                            contentDescription = "",
                            modifier = Modifier.size(24.4.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    Text(
                        text = item.teamH,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = TextStyle(color = ThemeState.current.textPrimary, fontSize = 10.sp),
                        modifier = Modifier.padding(horizontal = 5.dp)
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // substring(5, 16) keeps the 11 characters at indices 5 through 15 and needs
                    // at least 16 characters. For a value laid out as yyyy-MM-dd HH:mm:ss, this
                    // yields MM-dd HH:mm.
                    Text(
                        text = item.gameStartTime.substring(5, 16),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = ThemeState.current.textSecondary,
                            fontSize = 10.sp,
                            lineHeight = 14.sp
                        )
                    )
                }
                // Mirrors the home column, but uses awayGroundIcon and teamC.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .padding(bottom = 3.dp)
                            .size(31.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = ImagePainter(R.mipmap.icon_event_team_name),
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(item.awayGroundIcon)
                                .crossfade(true)
                                .build(),
                            contentDescription = "",
                            modifier = Modifier.size(24.4.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    Text(
                        text = item.teamC,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = TextStyle(color = ThemeState.current.textPrimary, fontSize = 10.sp),
                        modifier = Modifier.padding(horizontal = 5.dp)
                    )
                }
            }
        }
    }
}

/**
 * Composes the whole section, or nothing. The remembered width and pager state live only while the
 * section is shown.
 */
@Composable
fun drawHotGameList(nav: NavController, launchVm: LanneFenVm?) {
    val context = LocalContext.current
    // viewModel() returns the HomeViewVm scoped to the current ViewModelStoreOwner, so any other
    // composable under that owner that asks for it gets the same instance and the same items.
    val viewModel = viewModel<HomeViewVm>()

    // Both conditions are read on every recomposition. If either turns false, the header and pager
    // leave composition entirely.
    if (!viewModel.items.isEmpty() && showHotState.value) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .padding(top = 1.7.dp, bottom = 7.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Image(
                    painter = ImagePainter(R.mipmap.icon_home_hot),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 10.dp, end = 4.35.dp)
                        .size(12.dp, 15.6.dp),
                    contentScale = ContentScale.FillHeight
                )
                // The Box aligns its children to the bottom-start corner, so the 62x9dp gradient
                // bar and its image overlay sit under the baseline edge of the title text, which
                // is drawn last and on top.
                Box(contentAlignment = Alignment.BottomStart) {
                    Spacer(
                        modifier = Modifier
                            .size(62.dp, 9.dp)
                            .background(ThemeState.current.tabSelectedBrush, AppShapes.hotTitleBar)
                    )
                    Image(
                        painter = ImagePainter(R.mipmap.icon_home_hot_bg),
                        contentDescription = "",
                        modifier = Modifier
                            .size(62.dp, 9.dp)
                            .align(Alignment.BottomStart)
                    )
                    Text(
                        text = "热门赛事",
                        style = TextStyle(
                            color = ThemeState.current.titleText,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }

            // pageCount is passed as a lambda, so the pager reads the current items.size whenever
            // it asks, not a size captured once.
            val pagerState = rememberLoopPagerState(pageCount = { viewModel.items.size })
            // Measured pager width in pixels. It is 0 on the first composition, which gives 167dp
            // spacing until the first size report arrives.
            var width by remember { mutableStateOf(0) }
            // Page spacing follows the pager's measured width, converted to dp
            val int = width / LocalDensity.current.density
            // The spacing is chosen so that, when each page is as wide as the pager, consecutive
            // page starts fall 167dp apart whatever the width. For example, at a 340dp-wide pager
            // the spacing is 167 − 340 = −173dp, and 340 + (−173) = 167, leaving 10dp after each
            // 157dp card.
            val unit = 167 - int
            AutoScrollLoopHorizontalPagerView(
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = 5.dp,
                        end = 10.dp,
                    )
                    .fillMaxWidth()
                    .height(80.dp)
                    .onSizeChanged {
                        // onSizeChanged reports pixels. Writing the state triggers a recomposition
                        // that recomputes the dp width and the spacing.
                        width = it.width
                    },
                pagerState = pagerState,
                pageSpacing = unit.dp,
                contentPadding = PaddingValues(horizontal = 0.dp),
                5,
                content = { }
            ) {
                // The page index is used directly on items, so it must stay below items.size, the
                // count that pageCount reports.
                val bean = viewModel.items[it]
                drawGameItem(bean, launchVm, context, nav)
            }
        }
    }

}
