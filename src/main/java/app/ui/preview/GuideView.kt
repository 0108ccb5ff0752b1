/*
 * Shows a four-page swipeable introduction over a themed background image, with a fixed logo at
 * the top. Each page pairs a shared picture with a page-specific title and description image.
 * Pager state drives the back and forward arrows and the bottom area, which shows dot indicators
 * until the last page and then a button that calls onTryNowClick.
 */
package app.ui.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import app.compose.ComposeHelpers
import app.callbacks.onTryNowClick
import app.theme3.ThemeState
import kotlinx.coroutines.launch

@Composable
fun GuideView() {
    val ts = ThemeState
    // All theme-dependent colors, images, sizes and the button brush and shape are read from this
    // one group, so restyling happens in the theme rather than here.
    val c = ts.colorScheme.tryNowColors
    Box(
        Modifier.fillMaxSize()
            .background(c.tryNowTextColor, RectangleShape)
            .paint(ComposeHelpers.ImagePainter(c.backgroundImage, contentScale = ContentScale.FillBounds), contentScale = ContentScale.FillBounds)
    ) {
        // The logo is drawn before the pager, so pages that draw over it cover it; the pager
        // content starts 163dp down, below the logo's 63dp + 60dp.
        Image(painter = ComposeHelpers.ImagePainter(R.mipmap.home_logo), contentDescription = "", modifier = Modifier.padding(top = 63.dp).size(160.dp, 60.dp).align(Alignment.TopCenter))
        // The page count is fixed at four; the arrow and indicator checks below all derive from
        // pageCount, so changing it here updates them.
        val pager = rememberPagerState(pageCount = { 4 })
        HorizontalPager(state = pager) { page ->
            Column(Modifier.fillMaxSize().padding(top = 163.dp)) {
                Image(painter = ComposeHelpers.ImagePainter(R.mipmap.fullsite_content_page_im), contentDescription = "", modifier = Modifier.fillMaxWidth().aspectRatio(1.426f))
                // Page numbers map directly to resources, and else catches page 3, the last of
                // four, giving title_guide_04; a fifth page would reuse the fourth images.
                val title = when (page) {
                    0 -> R.mipmap.title_guide_01
                    1 -> R.mipmap.title_guide_02
                    2 -> R.mipmap.title_guide_03
                    else -> R.mipmap.title_guide_04
                }
                val desc = when (page) {
                    0 -> R.mipmap.content_bottom_page1
                    1 -> R.mipmap.content_bottom_page2
                    2 -> R.mipmap.content_bottom_page3
                    else -> R.mipmap.content_bottom_page4
                }
                // Fixed aspect ratios scale each image with screen width; at 360dp wide, the title
                // is 360 / 9.868 ≈ 36dp tall.
                Image(painter = ComposeHelpers.ImagePainter(title), contentDescription = "", modifier = Modifier.padding(top = 30.dp, bottom = 6.dp).fillMaxWidth().aspectRatio(9.868f))
                Image(painter = ComposeHelpers.ImagePainter(desc), contentDescription = "", modifier = Modifier.fillMaxWidth().aspectRatio(2.435f))
            }
        }
        // animateScrollToPage is a suspend call, so the arrow clicks launch it in a scope tied to
        // this composable.
        val scope = rememberCoroutineScope()
        // On page 0 the back arrow is hidden, so currentPage - 1 never goes below zero.
        if (pager.currentPage > 0) {
            // clickable comes after padding and size, so only the 24x36dp image responds to taps,
            // not its padding.
            Image(painter = ComposeHelpers.ImagePainter(c.experienceIconRes), contentDescription = "", modifier = Modifier.padding(start = 10.dp, top = 276.dp).size(24.dp, 36.dp).align(Alignment.TopStart).clickable(onClick = { scope.launch { pager.animateScrollToPage(pager.currentPage - 1) } }))
        }
        // On the last page (3 of 0..3) the forward arrow is hidden, so currentPage + 1 stays in
        // range.
        if (pager.currentPage < pager.pageCount - 1) {
            // Same arrow image, turned around to point forward
            Image(painter = ComposeHelpers.ImagePainter(c.experienceIconRes), contentDescription = "", modifier = Modifier.padding(top = 276.dp, end = 10.dp).rotate(180f).size(24.dp, 36.dp).align(Alignment.TopEnd).clickable(onClick = { scope.launch { pager.animateScrollToPage(pager.currentPage + 1) } }))
        }
        // Page indicator until the last page, then the start button
        if (pager.currentPage < pager.pageCount - 1) {
            Row(modifier = Modifier.wrapContentSize().align(Alignment.BottomCenter).padding(bottom = 85.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                repeat(pager.pageCount) { idx ->
                    val selected = pager.currentPage == idx
                    // The selected dot takes the tryNowPaddingH width and the others take
                    // tryNowPaddingV, all at indicatorHeight, so the current page shows as a wider
                    // or narrower pill.
                    Spacer(Modifier.size(if (selected) c.tryNowPaddingH else c.tryNowPaddingV, c.indicatorHeight).background(if (selected) c.indicatorSelectedColor else c.indicatorColor, CircleShape))
                }
            }
        } else {
            // The shadow is cast with CircleShape while the fill uses c.buttonShape, so the two
            // outlines match only if the theme shape is fully rounded.
            Box(
                modifier = Modifier.padding(bottom = 60.dp).size(309.dp, 41.dp).align(Alignment.BottomCenter)
                    .shadow(8.dp, CircleShape, spotColor = ts.colorScheme.shadow)
                    .background(c.buttonBrush, c.buttonShape)
                    .clickable(onClick = { onTryNowClick() }),
                contentAlignment = Alignment.Center
            ) {
                // The label text is fixed here and not taken from resources, so it does not change
                // with the device language.
                Text(text = "立即体验", style = TextStyle(color = c.experienceTextColor, fontSize = 16.sp, fontWeight = FontWeight.Medium))
            }
        }
    }
}
