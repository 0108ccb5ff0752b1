/*
 * Lays out the home page body inside the refresh container. A header row holds the logo, an
 * optional permanent-address tip and the top actions. The menu and the game list are stacked below
 * it. The navigation controller is passed down to the header actions, the menu and the game list.
 */
package app.home.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.ForeverUrlTip
import app.ui.HomeTopActions
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.mgty.eqzd.R
import com.dravitro.api.site as appConfig

/**
 * 分模块实现首页内容
 */
class RefreshContent(
    private val navController: NavController
) {

    @Composable
   operator fun invoke(
        scope: BoxScope,
    ) {
        // The 15dp horizontal padding applies to every child, the header included.
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp)
        ) {
            Row(
                modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo is loaded through Coil from a local mipmap with crossfade. It is fixed
                // at 28dp high and, under FillHeight, takes whatever width its aspect ratio needs.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(R.mipmap.home_logo)
                        .crossfade(true)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier.height(28.dp).wrapContentWidth(),
                    contentScale = ContentScale.FillHeight
                )
                // The weighted spacer takes all leftover width, which pushes the tip and the
                // actions to the row's end.
                Spacer(Modifier.weight(1f))
                // The permanent address is only shown when the config enables it
                if (appConfig.showForeverUrl) {
                    // ForeverUrlTip hands a Modifier to the content lambda, and
                    // HomeLogoComposables applies it to its row.
                    ForeverUrlTip { HomeLogoComposables(it) }
                }
                HomeTopActions(navController, null)
            }
            HomeMenu(navController, Modifier.fillMaxWidth().wrapContentHeight())
            HomeGameList(navController)
        }
    }

}
