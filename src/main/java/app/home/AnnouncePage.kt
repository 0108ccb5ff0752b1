package app.home

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavController
import app.compose.AppShapes
import app.compose.clickableNoRipple
import app.home3.openBanner
import app.theme3.ThemeState
import app.ui.LazyImageItem

/** One page of the lobby's banner pager: the banner's picture for the theme; a tap opens it. */
@Composable
fun AnnouncePage(viewModel: HomeViewVm, nav: NavController, context: Context, page: Int) {
    val bean = viewModel.bannerList[page]
    val url = if (ThemeState.isDark()) bean.darkImageUrl else bean.lightImageUrl
    LazyImageItem(
        Modifier.fillMaxSize().clip(AppShapes.card).clickableNoRipple { openBanner(nav, context, bean) },
        url.ifEmpty { bean.imageUrl },
        contentScale = ContentScale.FillBounds,
    )
}

/** A picture from the app's resources. */
@Composable
fun resourceIcon(drawable: Int?) = app.compose.ImagePainter(drawable)
