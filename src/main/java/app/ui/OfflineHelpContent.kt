/*
 * Builds the help card shown when the site or app will not open, as one fixed-width column whose
 * visibility lives in a caller-owned MutableState. A close icon writes false into that state;
 * below it a titled dialog body holds two numbered tips, a permanent-address panel and a bottom
 * button row. The Context is read once from composition and passed to copyPermanentUrl and
 * onActionButtonClick from all three click targets.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.compose.appClickable
import app.compose.resolveNightResource
import theme.appColors
import com.mgty.eqzd.R
import com.dravitro.api.appConfig

/**
 * visibleState belongs to the caller, which decides whether to compose this content; this class
 * only ever sets it to false.
 */
class OfflineHelpContent(val visibleState: MutableState<Boolean>) {

    @Composable
    fun invoke() {
        // Read here because LocalContext can only be read during composition, while the click
        // lambdas below run later, outside it.
        val obj = LocalContext.current
        // End alignment pushes the close icon to the right edge, and the 270dp width bounds the
        // dialog body below.
        Column(modifier = Modifier.width(270.dp), horizontalAlignment = Alignment.End) {
            ImageButton(
                modifier = Modifier.padding(bottom = 10.dp).size(24.dp),
                resId = R.mipmap.icon_x_circle,
                onClick = { visibleState.value = false },
            )
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(appColors().dialogColors.background, AppShapes.dialog),
            ) {
                // Title text embeds appConfig.siteName and is centred across the full width with
                // 9dp padding on all sides.
                Text(
                    text = "${appConfig.siteName}官网或APP打不开，怎么办？",
                    modifier = Modifier.fillMaxWidth().padding(9.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = appColors().dialogColors.title,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                // Horizontal padding of 16dp leaves 238dp of content width for the tips, image and
                // panels inside.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .background(appColors().surface, AppShapes.notice)
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                ) {
                    Text(
                        text = "1.通过桌面图标上的网站，重新下载APP：",
                        modifier = Modifier.fillMaxWidth().padding(bottom = 5.dp),
                        style = TextStyle(color = appColors().textPrimary, fontSize = 10.sp),
                    )
                    // aspectRatio ties height to width: at 238dp wide the banner is 238 / 4.25 =
                    // 56dp tall.
                    Image(
                        painter = resolveNightResource(R.mipmap.img_gdbet_top),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth().aspectRatio(4.25f),
                    )
                    Text(
                        text = "2.记住您的官方永久网址，随时畅玩：",
                        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                        style = TextStyle(color = appColors().textPrimary, fontSize = 10.sp),
                    )
                    // Panel padding of 10dp narrows its row to 218dp.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .background(appColors().dialogColors.panel, AppShapes.panel)
                            .padding(10.dp),
                    ) {
                        Text(
                            text = "官方永久网址",
                            style = TextStyle(
                                color = appColors().textPrimary,
                                fontSize = 10.sp,
                                lineHeight = 16.sp,
                            ),
                        )
                        // The address box takes weight(1f), so it gets whatever the copy icon
                        // leaves: 218 − (5 + 18) = 195dp.
                        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                            // Read-only field showing the permanent address
                            Box(
                                modifier = Modifier.weight(1f)
                                    .height(19.dp)
                                    .background(appColors().surface, AppShapes.field)
                                    .border(0.5.dp, appColors().divider, AppShapes.field),
                            ) {
                                // The search icon and the address text share the Box; the icon is
                                // aligned to the start while the text spans the full width and
                                // centres itself.
                                Image(
                                    painter = resolveNightResource(R.mipmap.iocn_copy_search),
                                    contentDescription = "",
                                    modifier = Modifier.padding(start = 9.dp).size(10.dp)
                                        .align(Alignment.CenterStart),
                                )
                                Text(
                                    text = appConfig.permanentUrl,
                                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(color = appColors().textPrimary, fontSize = 10.sp),
                                )
                            }
                            // Modifier order matters here: the 5dp start padding sits outside the
                            // 18dp clickable square, clipToBounds keeps drawing inside that
                            // square, and the trailing 2dp padding draws the icon at 14dp within
                            // it.
                            Image(
                                painter = resolveNightResource(R.mipmap.iocn_copy_m),
                                contentDescription = "copy",
                                modifier = Modifier.padding(start = 5.dp).size(18.dp)
                                    .clipToBounds()
                                    .appClickable(onClick = { copyPermanentUrl(obj) })
                                    .padding(2.dp),
                            )
                        }
                    }
                    // The spacing puts 10dp between ActionButton and the copy button, which takes
                    // the remaining width via weight(1f).
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // Passes the captured context to onActionButtonClick; its label comes from
                        // ActionButtonLabel.
                        ActionButton(
                            onClick = { onActionButtonClick(obj) },
                            content = { ActionButtonLabel() },
                        )
                        // clip runs before appClickable so the press feedback follows the button
                        // shape; the click copies the same address as the icon above.
                        Box(
                            modifier = Modifier.weight(1f)
                                .height(24.dp)
                                .background(appColors().dialogColors.button, AppShapes.button)
                                .clip(AppShapes.button)
                                .appClickable(onClick = { copyPermanentUrl(obj) }),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "一键复制",
                                style = TextStyle(color = appColors().dialogColors.buttonText, fontSize = 10.sp),
                            )
                        }
                    }
                }
            }
        }
    }

}
