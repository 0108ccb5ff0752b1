/*
 * Draws one venue tile: a background image, the venue logo at the bottom left, name artwork on the
 * right, a text column with title, subtitle and amount, and an optional badge at the top left. The
 * logo source is picked by LanguageTransKT.isZh(), and the colours come from ThemeState.current.
 * The site flags specialZr and flatText control whether the amount row shows and whether its
 * digits get a shadow. Tapping hands the venue to VenueNav.lanneFen, but only when the venue's
 * status is not zero.
 */
package app.homeview

import app.home.HomeViewVm
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.font.numberFontFamily
import app.image.rememberImage
import app.theme.LanguageTransKT
import app.theme3.ThemeState
import app.compose.rememberResPainter
import app.ui.rippleClick
import app.ui.venueItemMeasure
import lannefen.LanneFenVm
import com.mgty.eqzd.R
import com.dravitro.api.site
import app.venue2.VenueNav
import androidx.navigation.NavHostController
import com.dravitro.bean.VenueGameBean
import com.dravitro.bean.VenueSType

@Composable
fun VenueGameItem(
    modifier: Modifier,
    homeViewVm: HomeViewVm,
    navController: NavController,
    venueGameBean: VenueGameBean,
    viewModel: LanneFenVm,
) {
    // The context is read here during composition because a CompositionLocal cannot be read inside
    // the non-composable click lambda below.
    val context = LocalContext.current
    // Modifier order matters: paint draws the background across the full bounds before padding, so
    // the 7/7/12 dp padding insets only the children; venueItemMeasure then measures the padded
    // content, and the click area covers the whole tile.
    Box(
        modifier = modifier
            .paint(
                rememberResPainter(id = R.mipmap.bg_haobo_classical_venue_item)
            )
            .padding(start = 7.dp, end = 7.dp, bottom = 12.dp)
            .layout(venueItemMeasure)
            .rippleClick(enable = venueGameBean.status != 0) {
                // The cast throws ClassCastException unless the caller passes a NavHostController.
                // With status 0 the ripple is disabled, so this lambda never runs.
                VenueNav.lanneFen(context, venueGameBean, navController as NavHostController, viewModel)
            },
    ) {
        //平台logo
        Image(
            painter = rememberImage(
                data = if (LanguageTransKT.isZh()) venueGameBean.logoZh else venueGameBean.logoEn,
                contentScale = ContentScale.FillHeight,
            ),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .wrapContentHeight()
                .width(76.dp),
            contentScale = ContentScale.FillHeight,
        )
        // An empty nameImage falls back to nameImageDefault. The width is 1.7 times the full
        // content height, so a 100 dp tall content area gives a 170 dp wide image, pinned to the
        // right edge.
        Image(
            painter = rememberImage(
                data = venueGameBean.nameImage.ifEmpty { venueGameBean.nameImageDefault },
                contentScale = ContentScale.FillBounds,
            ),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .aspectRatio(1.7F),
            contentScale = ContentScale.FillBounds,
        )
        // Box draws its children in declaration order, so this column paints over the logo and
        // name images.
        Column(
            modifier = Modifier
                .padding(start = 25.dp, top = 21.dp)
        ) {
            Text(
                text = venueGameBean.title,
                style = TextStyle(
                    color = ThemeState.current.textPrimary,
                    fontSize = 18.sp,
                    lineHeight = 24.7.sp,
                ),
            )
            Text(
                text = venueGameBean.subtitle,
                style = TextStyle(
                    color = ThemeState.current.textSecondary,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 12.6.sp,
                ),
            )
            // sites with the ZR flag show no amount row for ZR venues
            if (!site.specialZr
                || venueGameBean.venueType !== VenueSType.ZR)
            // With specialZr off, every venue shows this row; with it on, only non-ZR venues show
            // it. The !== check compares references, not values.
            Row(
                verticalAlignment = Alignment.Bottom,
            ) {
                // The amount is printed with plain toString and no grouping or rounding. The
                // shadow's y offset grows with screen density: at density 3 it is 3 * 2 + 0.5 =
                // 6.5 px.
                Text(
                    text = venueGameBean.amount.toString(),
                    style = TextStyle(
                        color = ThemeState.current.textPrimary,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = numberFontFamily,
                        shadow = if (!site.flatText) Shadow(
                            color = Color(0xFFF1CE9B),
                            offset = Offset(0F, LocalDensity.current.density * 2 + 0.5F),
                            blurRadius = 4F,
                        ) else null,
                        lineHeight = 34.sp,
                    ),
                )
                // Because the row aligns children to the bottom, this padding lifts the label so
                // its bottom sits 4 dp above the bottom of the amount text.
                Text(
                    text = venueGameBean.amountLabel,
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = TextStyle(
                        color = ThemeState.current.textPrimary,
                        fontSize = 10.sp,
                        lineHeight = 14.sp,
                    ),
                )
            }
        }
        // The badge is drawn last, so it sits above everything. It shows only when official equals
        // the string "1", and any other value hides it.
        if (venueGameBean.official == "1") {
            Image(
                painter = rememberResPainter(id = R.mipmap.ic_official),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(35.dp)
            )
        }
    }
}
