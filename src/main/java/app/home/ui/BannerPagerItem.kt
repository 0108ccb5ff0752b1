/*
 * Draws one banner page of the home carousel: the pager passes a page index, the item reads that
 * entry from the view model's banner list, shows its image stretched to the card shape, and opens
 * the banner when tapped.
 */
package app.home.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavController
import app.compose.AppShapes.card as bannerShape
import app.home3.openBanner
import app.compose.noRippleClickable
import app.home.HomeViewVm as HomeViewModel
import app.ui.LazyImageItem

/**
 * 实现首页轮播Banner
 */
class BannerPagerItem(
    private val viewModel: HomeViewModel,
    private val navController: NavController,
    private val context: Context
) {

    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        index: Int
    ) {
        // The index must lie within bannerList, otherwise the list lookup throws.
        val bean= viewModel.bannerList[index]
        val modifier = Modifier.fillMaxSize().clip(bannerShape).clipToBounds()
        LazyImageItem(
            modifier = modifier.noRippleClickable {
                // The tap has no ripple and goes through openBanner.
                openBanner(navController, context, bean)
            },
            model = bean.imageUrl,
            contentScale = ContentScale.FillBounds
        )
    }

}
