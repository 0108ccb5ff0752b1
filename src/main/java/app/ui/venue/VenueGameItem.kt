/*
 * Renders one game card: a cropped cover image, the game name, optional badges and a favourite
 * icon, with a dark maintenance overlay over the whole card when the game is unavailable. The card
 * is a Box whose first child is the normal content and whose optional second child is the overlay,
 * so the overlay draws on top. Tapping the card calls vm.intoGame with the context, navigator and
 * both beans. Tapping the favourite icon calls the caller's collect callback.
 */
package app.ui.venue

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.compose.appClickable
import app.compose.resourcePainter as painterRes
import theme.appColors
import app.ui.LazyImageItem
import lannefen.LanneFenVm
import lannefen.intoGame
import com.mgty.eqzd.R
import com.dravitro.bean.EGameBean
import com.dravitro.bean.VenueGameBean
import androidx.navigation.NavHostController

/**
 * Every visible field comes from bean; venueGameBean is only passed through to intoGame.
 */
@Composable
fun VenueGameItem(
    nav: NavHostController,
    modifier: Modifier = Modifier,
    venueGameBean: VenueGameBean,
    bean: EGameBean,
    collect: () -> Unit,
    vm: LanneFenVm,
) {
    val ctx = LocalContext.current

    // Only a status of 2 counts as maintenance; any other value keeps the card clickable and hides
    // the overlay.
    val isMaintenance = bean.status == 2
    // Keyed on every captured input, so the click lambda keeps the same instance across
    // recompositions until one of them changes.
    val action = remember(vm, ctx, nav, venueGameBean, bean) {
        {
            vm.intoGame(
                ctx,
                nav,
                venueGameBean,
                bean,
            )
        }
    }
    // IntrinsicSize.Min sizes the Box to its content's intrinsic height, so the overlay's
    // fillMaxSize matches the card rather than the parent's maximum height.
    Box(
        modifier
            .height(IntrinsicSize.Min)
            .clip(AppShapes.card)
            .appClickable(enabled = !isMaintenance, onClick = action)
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(appColors().cardBg)
        ) {
            // Height is width divided by 1.54, so a 154 dp wide card gets a 100 dp tall cover,
            // cropped to fill.
            LazyImageItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.54f),
                model = bean.imgUrl,
                contentScale = ContentScale.Crop,
            )
            Row(
                Modifier
                    .padding(start = 8.dp, end = 10.dp)
                    .height(41.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the name column all the width left after the 20 dp icon, so a
                // long one-line name is cut instead of pushing the icon out.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = bean.name,
                        maxLines = 1,
                        style = TextStyle(
                            color = appColors().textPrimary,
                            fontSize = 12.sp,
                            lineHeight = 20.sp,
                        ),
                    )
                    val tags = bean.tags
                    // The label is trimmed for both the check and the display, so a
                    // whitespace-only label shows no badge.
                    val label = bean.label
                    // Tag "2" marks a hot game, tag "3" a new one
                    if (tags.contains("2") || tags.contains("3") || label.trim().isNotEmpty()) {
                        // Emitted only when at least one badge will show, so no empty row sits
                        // under the name.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Tags "2" and "3" use fixed red and blue fills; both may appear
                            // together, before the label badge.
                            if (tags.contains("2")) {
                                Text(
                                    text = "热门",
                                    modifier = Modifier
                                        .background(Color(0xFFF5222D), AppShapes.tag)
                                        .padding(horizontal = 3.dp, vertical = 1.dp),
                                    maxLines = 1,
                                    style = TextStyle(color = Color.White, fontSize = 10.sp),
                                )
                            }
                            if (tags.contains("3")) {
                                Text(
                                    text = "最新",
                                    modifier = Modifier
                                        .background(Color(0xFF1890FF), AppShapes.tag)
                                        .padding(horizontal = 3.dp, vertical = 1.dp),
                                    maxLines = 1,
                                    style = TextStyle(color = Color.White, fontSize = 10.sp),
                                )
                            }
                            // The free-text label uses the theme brush with a thin border and
                            // wider padding than the fixed tags.
                            if (label.trim().isNotEmpty()) {
                                Text(
                                    text = label.trim(),
                                    modifier = Modifier
                                        .background(appColors().brush1Style, AppShapes.tag)
                                        .border(0.5.dp, appColors().border, AppShapes.tag)
                                        .padding(horizontal = 7.dp, vertical = 1.dp),
                                    maxLines = 1,
                                    style = TextStyle(color = appColors().labelText, fontSize = 10.sp),
                                )
                            }
                        }
                    }
                }
                // Shows the selected image when bean.collected.value is true; this composable
                // never writes that value and only calls collect on tap.
                Image(
                    painter = painterRes(
                        if (bean.collected.value) R.mipmap.ic_collect_sel else R.mipmap.ic_collect
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .appClickable(onClick = remember(collect) { { collect() } }),
                )
            }
        }

        // Drawn after the content, so it covers it with a 60 percent black fill in the card shape;
        // the card's own click is already disabled here.
        if (isMaintenance) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.6f), AppShapes.card),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterRes(R.mipmap.icon_venue_under_maintenance),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .size(30.dp),
                )
                Text(
                    text = " 场馆维护中",
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 10.sp,
                        lineHeight = 14.sp,
                    ),
                )
                // Start and end times appear only when showTime is 1; otherwise just the icon and
                // text show.
                if (bean.showTime == 1) {
                    Column {
                        Spacer(Modifier.height(10.dp))
                        // Remembered per bean instance, so passing a different bean recomputes
                        // both times.
                        val startTime by remember(bean) { derivedStateOf { bean.startTime } }
                        val endTime by remember(bean) { derivedStateOf { bean.endTime } }
                        Text(
                            text = "始：$startTime",
                            style = TextStyle(
                                color = appColors().textSecondary,
                                fontSize = 10.sp,
                                lineHeight = 14.sp,
                            ),
                        )
                        Text(
                            text = "终：$endTime",
                            style = TextStyle(
                                color = appColors().textSecondary,
                                fontSize = 10.sp,
                                lineHeight = 14.sp,
                            ),
                        )
                    }
                }
            }
        }
    }
}
