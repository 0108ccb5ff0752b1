/*
 * Shows notices as one scrolling line of text and banners as swipeable pages. MarqueeView joins
 * the notices' texts after an icon, while BannerView pages through the banners and sends a tap to
 * the caller's handler or to openBanner.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.resourcePainter
import app.home.venue.openBanner
import app.theme3.ThemeState
import com.dravitro.bean.BannerBean
import com.dravitro.bean.NoticeBean

/** The notices' text in one scrolling line after [icon]. */
@Composable
fun MarqueeView(nav: NavController, notices: List<NoticeBean>, modifier: Modifier, icon: Int) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(resourcePainter(icon), null, Modifier.size(16.dp))
        // Each notice gives its content, or its title when the content is empty, and the notices
        // are joined by four spaces, so A and B read "A    B". One line plus basicMarquee scrolls
        // text that overflows.
        Text(
            notices.joinToString("    ") { it.content.ifEmpty { it.title } },
            Modifier.padding(start = 6.dp).basicMarquee(),
            color = ThemeState.colorScheme.onSurface,
            fontSize = 12.sp,
            maxLines = 1,
        )
    }
}

/** The banners as pages; tapping one opens its target. Nothing when there are none. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BannerView(
    modifier: Modifier,
    onClick: ((BannerBean) -> Unit)?,
    nav: NavController,
    autoScroll: Boolean,
    interval: Long,
    spacing: Float,
    indicatorColor: Color,
    banners: List<BannerBean>,
) {
    // With no banners the pager is never built, so it never gets a page count of zero.
    if (banners.isEmpty()) return
    // The context is read here because the click lambda below cannot read composition locals.
    val context = LocalContext.current
    val pager = rememberPagerState { banners.size }
    HorizontalPager(pager, modifier, pageSpacing = spacing.dp) { page ->
        val bean = banners[page]
        // openBanner runs only when onClick is null; a given handler returns Unit, which is
        // non-null and so skips the fallback.
        NetworkImage(
            Modifier.fillMaxSize().clickable { onClick?.invoke(bean) ?: openBanner(nav, context, bean) },
            bean.imageUrl,
        )
    }
}
