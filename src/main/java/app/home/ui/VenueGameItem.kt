/*
 * Draws one venue card: a shadowed, rounded box holding the venue logo, a background picture, the
 * name and description, an optional count row, an optional official badge and a VenueGameCard
 * overlay. Children of the Box stack in the order they are declared, so each later child draws
 * over the earlier ones. A tap runs a VenueGameOpener, which is built once per context, bean, nav
 * and launchVm, and gapClickable also receives a flag taken from the bean's status.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.AppShapes.card as cardShape
import app.compose.gapClickable
import app.compose.resourcePainter
import app.font.numberFontFamily
import app.home3.VenueGameCard
import app.home.HomeViewVm as HomeViewModel
import theme.appColors
import lannefen.LanneFenVm
import coil3.compose.rememberAsyncImagePainter
import com.mgty.eqzd.R
import com.dravitro.api.site
import com.dravitro.bean.VenueGameBean
import com.dravitro.bean.VenueSType

/**
 * The nav argument must really be a NavHostController, because the cast below throws a
 * ClassCastException for any other NavController.
 */
@Composable
fun VenueGameContent(modifier: Modifier, viewModel: HomeViewModel, nav: NavController, venueGameBean: VenueGameBean, launchVm: LanneFenVm){
    val context = LocalContext.current
    // The flag is true for any non-zero status, and that includes negative values.
    val gap = venueGameBean.status != 0
    // Keying remember on these four values means the opener is reused across recompositions and is
    // only rebuilt when one of them changes.
    val onClick = remember(context, venueGameBean, nav, launchVm) {
        val onClick = VenueGameOpener(context, venueGameBean, nav as androidx.navigation.NavHostController, launchVm)
        onClick
    }

    // Order matters here: the shadow comes before the clip, so it is drawn outside the card shape,
    // while the clip comes before gapClickable, so the click area is cut to the same shape.
    Box(
        modifier = modifier
            .shadow(
                elevation = 3.dp,
                shape = cardShape,
                ambientColor = Color(0x0D4B4B4B),
                spotColor = Color(0x0D4B4B4B)
            )
            .background(appColors().cardBackground, cardShape)
            .clip(cardShape)
            .gapClickable(gap, onClick = { onClick.invoke() })
    ) {
        // The logo is pinned bottom-left and is 76dp tall, and FillHeight lets its width follow
        // the image's aspect. The tint replaces the logo's own colours with iconTint.
        Image(
            painter = rememberAsyncImagePainter(venueGameBean.logo), contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 20.dp)
                .height(76.dp)
                .wrapContentWidth(),
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(appColors().iconTint)
        )
        // This image is declared after the logo, so it draws over the logo wherever they overlap.
        // Its height is the width divided by 1.724, so a 345dp-wide card gets a picture about
        // 200dp tall. FillBounds stretches the picture to that box instead of cropping it.
        Image(
            painter = rememberAsyncImagePainter(venueGameBean.bgImage), contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxWidth()
                .aspectRatio(1.724f),
            contentScale = ContentScale.FillBounds
        )
        // The text column is declared after both images, so it draws on top of them.
        Column(
            modifier = Modifier.padding(start = 25.dp, top = 21.dp)
        ) {
            Text(
                text = venueGameBean.name,
                modifier = Modifier,
                style = TextStyle(
                    color = appColors().textPrimary,
                    fontSize = 18.sp,
                    lineHeight = 24.7.sp
                )
            )
            Text(
                text = venueGameBean.desc,
                modifier = Modifier,
                style = TextStyle(
                    color = appColors().textSecondary,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.W400,
                    lineHeight = 12.6.sp
                )
            )
            // The count row is hidden for ZR venues while the site flag is set.
            if (!(site.hideZrCount && venueGameBean.sType == VenueSType.ZR)) {
                // With bottom alignment and the unit's 4dp bottom padding, the small unit text
                // sits slightly above the bottom edge of the large count.
                Row(verticalAlignment = Alignment.Bottom) {
                    // The count is shown through plain toString, with no digit grouping.
                    Text(
                        text = venueGameBean.count.toString(),
                        modifier = Modifier,
                        style = TextStyle(
                            color = appColors().textPrimary,
                            fontSize = 26.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = numberFontFamily,
                            lineHeight = 30.sp
                        )
                    )
                    Text(
                        text = venueGameBean.unit,
                        modifier = Modifier.padding(bottom = 4.dp),
                        style = TextStyle(
                            color = appColors().textPrimary,
                            fontSize = 10.sp,
                            lineHeight = 14.sp
                        )
                    )
                }
            }
        }
        // The badge shows only when official is exactly the string "1"; any other value hides it.
        if (venueGameBean.official == "1") {
            Image(
                painter = resourcePainter(R.mipmap.ic_official), contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(35.dp)
            )
        }
        // This call comes last, so it draws above every other child of the card.
        VenueGameCard(venueGameBean, false)
    }
}
