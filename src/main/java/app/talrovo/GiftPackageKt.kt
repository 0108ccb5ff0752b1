/*
 * Draws a gift-package card in Compose, but only when a GameBigPackageInfo is supplied. From top
 * to bottom it shows a header row with an icon and a title, a sentence built from totalDays,
 * rewardAmount and completedDays, one row for each entry in data.buttons, then either a text
 * description or an image taken from taskConfig, and finally an action button in the bottom-right
 * corner. Colours come from ThemeState.colorScheme, and shapes come from CardShape and
 * ButtonShape. Every user action is passed to the callback lambdas supplied by the caller; the
 * card's own state is limited to remembered values keyed on data.
 */
@file:JvmName("GiftPackageKt")

package app.talrovo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import com.dravitro.api.ButtonName
import com.dravitro.api.GameBigPackageInfo
import com.dravitro.api.TaskConfig
import app.compose.NetworkImage as UrlImage
import app.theme3.ThemeState
import app.compose.ButtonShape
import app.compose.CardShape
import app.compose.rememberResourcePainter
import app.ui.captionTextButton as SmallButton
import androidx.navigation.NavController

@Composable
fun GameBigPackageCard(
    navController: NavController,
    taskConfig: TaskConfig,
    bean: GiftBean,
    data: GameBigPackageInfo?,
    clickGameGiftButton: (NavController, ButtonName) -> Unit,
    gameBigPackageClickSign: (GiftBean) -> Unit,
    gameBigPackageReceive: (Int, GiftBean) -> Unit
) {
    // When data is null the composable emits nothing at all, so no empty card frame is drawn.
    if (data != null) {
        val gameBigPackageCard = Modifier
            .fillMaxWidth()
            .background(ThemeState.colorScheme.cardBackground, CardShape)
            .padding(10.dp)

        Column(gameBigPackageCard) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = rememberResourcePainter(R.mipmap.ic_new_gift),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(ThemeState.colorScheme.primaryText)
                )
                Text(
                    "游戏大礼包",
                    style = TextStyle(
                        color = ThemeState.colorScheme.primaryText,
                        fontSize = 12.sp
                    )
                )
            }

            // The progress sentence is built in pieces, so the two numbers can carry the accent
            // colour while the rest of the text keeps the primary colour set on the Text below.
            val annotatedString = AnnotatedString.Builder()
            // The literal ends with a full-width space, which separates the plain text from the
            // highlighted reward amount that follows.
            annotatedString.append("累计${data.totalDays}天完成游戏任务即可获得　")

            annotatedString.withStyle(
                SpanStyle(
                    color = ThemeState.colorScheme.accentText,
                    fontSize = 12.sp
                )
            ) {
                // rewardAmount is appended as it is, while completedDays below is turned into text
                // through string interpolation.
                append(data.rewardAmount)
            }

            annotatedString.append("元活动彩金，已累计完成")

            annotatedString.withStyle(
                SpanStyle(
                    color = ThemeState.colorScheme.accentText,
                    fontSize = 12.sp
                )
            ) {
                append("${data.completedDays}")
            }

            annotatedString.append("天")
            Text(
                annotatedString.toAnnotatedString(),
                style = TextStyle(
                    color = ThemeState.colorScheme.primaryText,
                    fontSize = 12.sp
                )
            )

            // A null buttons list produces no rows. The index starts at zero, so the label adds
            // one: the first entry reads "1." and the third reads "3.".
            data.buttons?.forEachIndexed { index, activity ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 11.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This builder shadows the outer one, so each row starts from an empty string
                    // and the progress sentence above is left untouched.
                    val annotatedString = AnnotatedString.Builder()
                    annotatedString.append("${index + 1}")
                    annotatedString.append(".今日已")

                    // Only type 1 gives the deposit wording. Every other value, including ones not
                    // expected here, gives the betting wording.
                    annotatedString.append(
                        if (activity.type == 1) {
                            "存款"
                        } else {
                            "投注"
                        }
                    )

                    annotatedString.withStyle(
                        SpanStyle(
                            color = ThemeState.colorScheme.accentText,
                            fontSize = 12.sp
                        )
                    ) {
                        append("${activity.amount}")
                    }

                    annotatedString.append("元")
                    // weight(1f) lets the text take the width left over, which keeps the 80×28 dp
                    // button at the right edge of the row.
                    Text(
                        annotatedString.toAnnotatedString(),
                        modifier = Modifier.weight(1f),
                        style = TextStyle(
                            color = ThemeState.colorScheme.primaryText,
                            fontSize = 12.sp
                        )
                    )
                    // The whole ButtonName entry is passed together with navController, so the
                    // callback can tell which row was tapped.
                    val click = { clickGameGiftButton(navController, activity) }
                    SmallButton(
                        modifier = Modifier
                            .clip(ButtonShape)
                            .size(80.dp, 28.dp),
                        text = activity.name,
                        fontSize = 12.sp,
                        onClick = click,
                        enabled = true,
                        shape = ButtonShape
                    )
                }
            }

            // Only the first configured image entry is read. If its content is null or empty, the
            // else branch shows that entry's url as an image instead.
            var bigPackageDesc: String? = taskConfig.images?.firstOrNull()?.content

            if (
                !bigPackageDesc.isNullOrEmpty()
            ) {
                Text(
                    bigPackageDesc,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 7.dp, bottom = 10.dp),
                    style = TextStyle(
                        color = ThemeState.colorScheme.secondaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp
                    )
                )
            } else {
                // Without a description the first configured image is shown instead
                UrlImage(
                    (
                        Modifier
                            .padding(vertical = 10.dp)
                            .fillMaxWidth()
                    ),
                    taskConfig.images?.firstOrNull()?.url ?: "",
                    ContentScale.FillWidth
                )
            }

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                // data.status is not a Compose state, so this derived value is only recomputed
                // when remember sees a different data instance. Changing status inside the same
                // object does not refresh the label.
                val signText = remember(data) {
                    derivedStateOf { bigPackageLabel(data.status) }
                }

                // Like signText, this is keyed on data, so a new GameBigPackageInfo rebuilds the
                // derived state.
                val hideSign = remember(data) {
                    // Statuses 0, 1 and 2 give true, and this value becomes the button's enabled
                    // flag. For example, status 3 or -1 leaves the button disabled.
                    derivedStateOf { data.status in 0..2 }
                }

                val text = signText.value
                val enable = hideSign.value
                // The click lambda is remembered against all four inputs, so passing a new
                // callback or bean rebuilds it. Each click creates a new BigPackageAction and
                // invokes it, and the trailing Unit makes the lambda match the onClick type.
                val signClick = remember(data, gameBigPackageClickSign, bean, gameBigPackageReceive) {
                    { BigPackageAction(
                        data,
                        gameBigPackageClickSign,
                        bean,
                        gameBigPackageReceive
                    ).invoke(); Unit }
                }

                // The surrounding Box aligns the button to BottomEnd, so it sits under the
                // description or image at the right edge of the card.
                SmallButton(
                    modifier = Modifier
                        .clip(ButtonShape)
                        .size(80.dp, 28.dp),
                    text = text,
                    fontSize = 12.sp,
                    onClick = signClick,
                    enabled = enable,
                    shape = ButtonShape
                )
            }
        }
    }
}
