/*
 * Shows one match's guessing panel: a countdown label, the formatted prize pool, then the match's
 * named options in rows of three. The countdown text lives in remembered state that the lambda
 * given to CountDown overwrites with calcCountdown(match) whenever it is invoked. Options are
 * filtered once per match and laid out in chunks. Tapping an option passes its GuessDetail to
 * onGuessClick; this composable keeps no selection itself.
 */
package selvoto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravitro.business.activity.selvoto.GameMatchItem
import com.dravitro.business.activity.selvoto.GuessDetail
import app.compose.CountDown
import app.compose.gapClickable
import app.compose.roundedShape
import app.util2.formatAmount
import theme.appColors

@Composable
fun GuessSelectionContent(
    match: GameMatchItem,
    onGuessClick: (GuessDetail) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 倒计时
        var countdown by remember { mutableStateOf("") }
        // Until the lambda first runs, countdown is empty and the label shows only its prefix. The
        // trailing lambda does nothing.
        CountDown({ countdown = calcCountdown(match) }) { }
        Text(
            "倒计时: $countdown",
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyle(color = appColors().textColors.secondary, fontSize = 13.sp, lineHeight = 16.8.sp)
        )
        
        // 奖池信息
        Text("本场奖池礼金", modifier = Modifier.padding(top = 8.dp, bottom = 5.dp), color = appColors().highlight, fontSize = 16.sp)
        // A null operationConfig or prizePool passes null to formatAmount.
        val prizePool  = formatAmount(match.operationConfig?.prizePool?.toDouble())
        Text(
            prizePool,
            modifier = Modifier
                .clip(roundedShape)
                .background(appColors().brand.copy(alpha = 0.3f))
                .padding(horizontal = 60.dp),
            color = appColors().highlight,
            fontSize = 14.sp
        )

        // Keyed on match, so the filter reruns only when a different match is passed. Options with
        // a null or blank gameName are dropped. The result is null when operationConfig or
        // guessDetails is null.
        val guessDetails = remember(match) {
            match.operationConfig?.guessDetails?.filter { !it.gameName.isNullOrBlank() }
        }
        // Both null and an empty list hide the title and the option grid.
        if (!guessDetails.isNullOrEmpty()) {
            // 竞选项标题，取第一个竞选项的规则
            val title = guessDetails.firstOrNull()?.rule?.ifEmpty { "请选择竞选项" } ?: "请选择竞选项"
            Text(title, modifier = Modifier.padding(vertical = 4.dp), color = appColors().brand, fontWeight = FontWeight.Bold)
            // 竞选项，每行三个
            guessDetails.chunked(3).forEach { chunk ->
                Row(
                    horizontalArrangement = Arrangement.SpaceAround
                ) {
                    // With weight(1f), options share a row equally. For example, 7 options give
                    // rows of 3, 3 and 1, and the lone last option fills its row.
                    chunk.forEach { betGuess ->
                        val gameName = betGuess?.gameName ?: ""
                        // Clip comes before background, so the fill is rounded. The outer 5dp
                        // padding sits outside the clickable area, while the vertical padding
                        // after gapClickable is inside it.
                        Text(gameName,
                            modifier = Modifier
                                .weight(1f)
                                .padding(5.dp)
                                .clip(roundedShape)
                                .background(appColors().optionBackground.copy(alpha = 0.6f))
                                .gapClickable { onGuessClick(betGuess) }
                                .padding(vertical = 5.dp),
                            color = appColors().optionText
                            , textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }
}
