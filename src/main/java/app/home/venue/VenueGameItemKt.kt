/*
 * Draws one venue card from a VenueGameBean: a Box stacks a tinted icon, a background picture, a
 * column of name, subtitle and count, an optional badge and VenueGameOverlay, in that order, so
 * each later child paints over the earlier ones. Tapping the card hands the bean, the context and
 * the NavController to launchVm.lanneFenGame. Colours switch on isDarkTheme(), which is called
 * again at each place it is used.
 */
package app.home.venue

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.font.numberFontFamily
import app.home.HomeViewVm as HomeViewModel
import app.sport.api.coloredShadow
import app.theme.colors
import app.theme.isDarkTheme
import app.ui.cardShape
import app.compose.clickableItem
import app.ui.resPainter
import lannefen.LanneFenVm
import app.widget.VenueGameOverlay
import coil.compose.rememberAsyncImagePainter
import com.mgty.eqzd.R
import com.dravitro.api.commonConfig
import com.dravitro.bean.VenueGameBean
import com.dravitro.bean.VenueSType

@Composable
fun VenueGameItem(
    modifier: Modifier,
    vm: HomeViewModel,
    nav: NavController,
    venueGameBean: VenueGameBean,
    launchVm: LanneFenVm
) {
    val context = LocalContext.current
    // Shared by the name and count texts; the subtitle picks its own pair of greys.
    val textColor = if (isDarkTheme()) Color.White else Color(0xFF1E2329)
    val shape = cardShape

    // Modifier order matters here: the shadow comes before background and clip, so the clip does
    // not cut it off, and background and clip use the same cardShape so the fill and the cut edges
    // match.
    Box(
        modifier = modifier
            .coloredShadow(
                3.dp,
                shape,
                ambientColor = Color(0x0D4B4B4B),
                spotColor = Color(0x0D4B4B4B)
            )
            .then(
                if (isDarkTheme()) Modifier.background(Color(0xFF2B3039), shape)
                else Modifier.background(colors.bg3, shape)
            )
            .clip(shape)
            .clickableItem(enabled = venueGameBean.status != 0, onClick = {
                launchVm.lanneFenGame(context, venueGameBean, nav)
            })
    ) {
        // Drawn first, so the background image below lies over it where they overlap; its height
        // follows the Box, whose size comes only from the caller's modifier.
        Image(
            painter = rememberAsyncImagePainter(venueGameBean.icon),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 20.dp)
                .width(76.dp)
                .fillMaxHeight(),
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(colors.primary)
        )

        // Height is derived from width: at a card width of 345dp the image is 345 / 1.724 ≈ 200dp
        // tall, and FillBounds stretches the picture into that box without keeping its own
        // proportions.
        Image(
            painter = rememberAsyncImagePainter(venueGameBean.backgroundImage),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxWidth()
                .aspectRatio(1.724f),
            contentScale = ContentScale.FillBounds
        )

        // Offsets the text block from the card's top-start corner; placed after both images, the
        // text paints above them.
        Column(
            modifier = Modifier
                .padding(start = 25.dp, top = 21.dp)
        ) {
            Text(
                text = venueGameBean.name,
                modifier = Modifier,
                style = TextStyle(
                    color = textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(500)
                )
            )

            Text(
                text = venueGameBean.subTitle,
                modifier = Modifier,
                style = TextStyle(
                    color = Color(if (isDarkTheme()) 0xFF787A80 else 0xFF99A9BF),
                    fontSize = 9.sp,
                    fontWeight = FontWeight(600)
                )
            )

            // The count row is hidden for ZR venues when the config flag is set
            if (!commonConfig.hideZrCount || venueGameBean.type != VenueSType.ZR) {
                // Bottom alignment plus the 4dp bottom padding on the unit text sets the small
                // unit just above the bottom edge of the large number.
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(
                        text = venueGameBean.count.toString(),
                        modifier = Modifier,
                        style = TextStyle(
                            color = textColor,
                            fontSize = 26.sp,
                            fontWeight = FontWeight(700),
                            fontFamily = numberFontFamily
                        )
                    )

                    Text(
                        text = venueGameBean.unit,
                        modifier = Modifier.padding(bottom = 4.dp),
                        style = TextStyle(
                            color = textColor,
                            fontSize = 10.sp,
                            fontWeight = FontWeight(400)
                        )
                    )
                }
            }
        }

        // Compared as a string: only exactly "1" shows the badge, while "true", "01" or an empty
        // value do not.
        if (venueGameBean.official == "1") {
            Image(
                painter = resPainter(R.mipmap.ic_official),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(35.dp)
            )
        }

        // Added last, so it paints above everything else in the card.
        VenueGameOverlay(venueGameBean, false)
    }

}
