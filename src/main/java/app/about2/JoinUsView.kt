/*
 * Builds the join-us body: a cropped background image behind a two-page horizontal pager, with
 * arrow buttons on the sides for stepping between pages. The view model comes from the
 * composition's ViewModel owner and is handed to JoinUsPagerContent, whose Page extension draws
 * each page inside the pager scope. Arrow taps launch pager scrolls on a coroutine scope tied to
 * this composition.
 */
package app.about2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.click
import app.compose.rememberImagePainter
import com.mgty.eqzd.R
import kotlinx.coroutines.launch

@Composable
fun JoinUsView(modifier: Modifier) {
    val viewModel = viewModel<JoinUsViewModel>()
    // The pager reads pageCount through this lambda; with 2 pages the valid indices are 0 and 1,
    // so pageCount-1 below is 1.
    val pagerState = rememberPagerState(pageCount = { 2 })
    val coroutineScope = rememberCoroutineScope()
    // A new JoinUsPagerContent is created on each recomposition; it holds only the view model
    // reference.
    val pagerContent = JoinUsPagerContent(viewModel)
    Box(modifier.paint(painter = rememberImagePainter(model = R.mipmap.bg_joinus, contentScale = ContentScale.Crop), contentScale = ContentScale.Crop)){
        HorizontalPager(
            state = pagerState,
        ) { page -> with(pagerContent) { Page(page) } }
        // The left arrow appears only after the first page; on page 1 of 2 it shows and scrolls to
        // page 0.
        if (pagerState.currentPage>0){
            Image(painter = rememberImagePainter(model = R.mipmap.icon_joint_venture_left),
                contentDescription = "", modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 15.dp)
                    .size(30.dp)
                    .click {
                        // scrollToPage is a suspend function, so the click handler launches it; it
                        // jumps to the page without animation.
                        coroutineScope.launch {
                            pagerState.scrollToPage(pagerState.currentPage-1)
                        }
                    })
        }
        // The right arrow is hidden on the last page. On page 0, 0 < 2-1 holds, so it shows; on
        // page 1 it does not.
        if (pagerState.currentPage<pagerState.pageCount-1){
            // The right arrow reuses the left icon, turned around
            Image(painter = rememberImagePainter(model = R.mipmap.icon_joint_venture_left),
                contentDescription = "", modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 15.dp)
                    .rotate(180f)
                    .size(30.dp)
                    .click {
                        coroutineScope.launch {
                            pagerState.scrollToPage(pagerState.currentPage+1)
                        }
                    })
        }
    }

}
