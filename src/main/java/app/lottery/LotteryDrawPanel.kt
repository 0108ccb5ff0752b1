/*
 * Renders one lottery activity from a PlayBean as a column: a spin area, a remaining-draws badge,
 * a link to the draw records and a card describing the activity rules. A tap on the draw control
 * hands the activity's index, draw type and bean to the caller's draw function. For the roulette
 * type, the completion callback passed along raises a remembered target angle. That angle drives a
 * two-second linear rotation of the wheel image and is also given to AwardColumn. Every count and
 * rule text is read from the bean on each recomposition.
 */
package app.lottery

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.ResourceIcon as AppImage
import app.compose.CardShape
import app.compose.clickableNoRipple
import app.ui.PrimaryButton
import app.zalvevel.SectionTitle
import theme.appColors
import com.mgty.eqzd.R
import com.dravitro.api.LotteryDrawResponseItem
import com.dravitro.api.PlayBean

/**
 * Draws nothing on its own; the draw function owns the actual request and decides when to call the
 * completion lambda. The panel does not use the LotteryDrawResponseItem passed to that lambda, and
 * the navigator may be null.
 */
@Composable
fun LotteryContent(
    navigator: NavController?,
    data: PlayBean,
    index: Int,
    draw: (Int, Int, PlayBean, (LotteryDrawResponseItem?) -> Unit) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Holds the target wheel angle in degrees. It is remembered, so it keeps its value across
        // recompositions, starts at 0 and only grows.
        val painter = remember { mutableStateOf(0f) }

        // Eases the shown angle toward painter over 2000 ms at constant speed. When the target
        // jumps from 0 to 360, progress passes through 0, 90 and so on up to 360 over two seconds.
        val progress by animateFloatAsState(
            targetValue = painter.value,
            animationSpec = tween(
                2000, easing = LinearEasing
            )
            ,label=""
        )
        // Draw type 2 shows the spinning roulette, any other type an image with a draw button
        if (data.drawType == 2) {
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .size(280.dp), contentAlignment =
                    Alignment.Center) {
                // The +18 offset shifts the wheel art at rest, so at progress 0 it is drawn at 18
                // degrees and after one spin at 378.
                AppImage(
                    Modifier
                        .fillMaxSize()
                        .rotate(progress + 18f),
                    R.mipmap.icon_lottery_roulette,
                    ContentScale.FillBounds
                )
                // Receives the same animated angle as the wheel image, so the award layer
                // recomposes on every animation frame.
                AwardColumn(
                    Modifier.fillMaxSize(),
                    data.prizes.value,
                    progress
                )
                // Computed from the current drawTimes on each recomposition, so the pointer
                // becomes unclickable once the count reaches zero.
                val enabled = data.drawTimes.count() > 0
                // The clickable area is the pointer box only, not the whole 280 dp wheel.
                Box(modifier = Modifier
                    .clickable(
                    enabled= enabled,
                    onClick = {
                        draw(index, data.drawType, data) {
                            // Adds a full turn each time the caller invokes the completion,
                            // whatever result it passes. A turn that lands on the same angle as
                            // the start keeps the wheel's final look unchanged while still
                            // animating. Two quick completions give a 720 target, reached within
                            // the same two seconds.
                            painter.value += 360f
                        }
                    }
                ), contentAlignment = Alignment.Center
                ) {
                    AppImage(
                        Modifier.size(140.dp),
                        R.mipmap.icon_draw_pointer_sel,
                        ContentScale.FillBounds
                    )
                    // The label follows the same count test as enabled, so an unclickable pointer
                    // shows the no-draws wording.
                    Text(
                        if (data.drawTimes.count() > 0)
                            "立即\n抽奖"
                        else
                            "没有抽\n奖次数", maxLines = 2, style = TextStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )

                }
            }
        } else {
            // Non-roulette types show the activity image with a plain button and no spin
            // animation.
            Column(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppImage(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    data.image,
                    ContentScale.FillWidth
                )
                // With no draws left, the button is not rendered at all rather than disabled.
                if (data.drawTimes.count() > 0)
                    // The completion lambda here is empty, so a draw result leaves this panel
                    // unchanged.
                    PrimaryButton(
                        Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth()
                            .height(40.dp),
                        "立即抽奖",
                        onClick = {
                            draw(index, data.drawType, data) {}
                        }
                    )
            }
        }

        //剩余次数
        Box(
            modifier = Modifier
                .padding(top = 20.dp)
                .size(185.dp, 36.dp), contentAlignment = Alignment.Center
        ) {
            AppImage(
                Modifier
                    .fillMaxSize(),
                R.mipmap.bg_lottery_count,
                ContentScale.FillBounds
            )
            // Builds the text "可抽奖：", then the count in the highlight color, then "次", so only the
            // number stands out.
            Text(
                buildAnnotatedString {
                    append("可抽奖：")
                    withStyle(
                        SpanStyle(
                            color = appColors().highlight,
                            fontSize = 16.sp
                        )
                    ) {
                        append(data.drawTimes.count().toString())
                    }
                    append("次")
                },
                style = TextStyle(
                    color = appColors().textPrimary,
                    fontSize = 16.sp
                )
            )
        }
        // Opens the record screen for this activity's index and bean. If the navigator is null,
        // the tap does nothing.
        Text(
            "查看您的抽奖记录",
            modifier = Modifier
                .padding(vertical = 15.dp)
                .clickableNoRipple {
                    navigator?.let { openLotteryRecord(it, index, data) }
                }, style = TextStyle(
                color = appColors().link,
                fontSize = 14.sp
            )
        )

        // The outer padding of 15 dp acts as a margin outside the shadow. The shadow and
        // background share CardShape, and the inner padding of 10 dp spaces the content from the
        // card edge.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(15.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .shadow(5.dp, CardShape)
                .background(appColors().cardBackground, CardShape)
                .padding(10.dp)
        ) {
            SectionTitle("活动说明")
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
            ) {
                Text(
                    "活动对象：", style = TextStyle(
                        color = appColors().textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    data.participants, style = TextStyle(
                        color = appColors().textSecondary, fontSize = 12.sp
                    )
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
            ) {
                Text(
                    "参与要求：", style = TextStyle(
                        color = appColors().textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Bold
                    )
                )
                // A requirementType of 0 selects the betting wording, and any other value selects
                // the deposit wording. For example, type 0 with requiredAmount 100 reads as a
                // daily valid bet of 100 yuan.
                Text(
                    "每日有效${if (data.requirementType == 0) "投注" else "存款"}达到${data.requiredAmount}元，即可参与当日抽奖", style = TextStyle(
                        color = appColors().textSecondary, fontSize = 12.sp
                    )
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
            ) {
                Text(
                    "抽奖次数：", style = TextStyle(
                        color = appColors().textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Bold
                    )
                )
                // Reuses requiredAmount as the price of one draw, so with 100 each further 100
                // yuan of the chosen kind earns one draw.
                Text(
                    "每${data.requiredAmount}元有效${if (data.requirementType == 0) "投注" else "存款"}金额可获得1次抽奖机会", style = TextStyle(
                        color = appColors().textSecondary, fontSize = 12.sp
                    )
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
            ) {
                Text(
                    "抽奖时间：", style = TextStyle(
                        color = appColors().textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Bold
                    )
                )
                // The start and end times are printed exactly as stored in the bean, with no
                // formatting.
                Text(
                    "${data.startTime}至${data.endTime}", style = TextStyle(
                        color = appColors().textSecondary, fontSize = 12.sp
                    )
                )
            }

            // The footer image scales to the full card width with its height following from the
            // image's aspect ratio.
            AppImage(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                data.footerImage,
                ContentScale.FillWidth
            )

        }
    }

}
