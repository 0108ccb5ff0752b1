package app.home3

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.compose.ImagePainter
import app.compose.clickableNoRipple
import app.daldavan.DaldaVanVm
import app.daldavan.loadDaldaVan
import com.dravitro.bean.BannerBean
import com.mgty.eqzd.R
import web.BannerRouter.routeBanner

/** A tap on a home banner: it opens what the banner points at (web.BannerRouter.routeBanner). */
fun openBanner(nav: NavController, context: Context, bean: BannerBean) = nav.routeBanner(context, bean)

/** Reloads the central wallet balance the account row shows. */
@Composable
fun RefreshButton() {
    val vm = viewModel<DaldaVanVm>()
    Image(
        painter = ImagePainter(R.mipmap.icon_refresh),
        contentDescription = "刷新",
        modifier = Modifier.size(16.dp).clickableNoRipple { vm.loadDaldaVan() },
    )
}
