/*
 * Shows one entry of the home view model's banner list as a full-size, clipped, clickable image
 * for the given pager page, choosing the dark or light image to match the current theme.
 */
package app.home

import app.ui.ImageViews
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import app.callbacks.BannerActions
import app.theme3.isDarkTheme

/**
 * 首页轮播图页面项。
 */
class BannerPageItem(
    val viewModel: HomeViewVm,
    val navController: androidx.navigation.NavHostController,
    val context: Context,
) : @Composable b0.p0_2.(Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: b0.p0_2, page: Int) {
        // The view model's banner list is indexed directly, so page has to lie within it.
        val item = viewModel.banners[page]
        val imageModifier = Modifier.fillMaxSize().clip(f6.g1_2.d).clipToBounds()
        // The click action is rebuilt only when navController, context or the banner at this page
        // changes, so recomposing with the same banner keeps one handler.
        val onBannerClick = remember(navController, context, item) {
            BannerActions(navController, context, item, 1)
        }
        val clickModifier = f6.t0_2.e(imageModifier, onClick = onBannerClick)
        val imageUrl = if (isDarkTheme()) item.DarkImage else item.LightImage
        // 当前主题没有配图时回退到通用图片
        ImageViews(
            clickModifier,
            if (imageUrl.isEmpty()) item.ImageUrl else imageUrl,
            contentScale = c2.j_2.a_2.g,
        )
    }
}
