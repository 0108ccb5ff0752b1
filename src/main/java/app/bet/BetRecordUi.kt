package app.bet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.GameTheme
import app.theme3.ThemeState
import app.util2.NumberUtils
import com.dravitro.bean.BetRecordDaysTotal

/** The record card's colours under the names it reads them by. */
val GameTheme.profit get() = success
val GameTheme.loss get() = failure

/** [input] with its middle replaced by [mask], keeping [prefixLen] and [suffixLen] characters (short input as is). */
fun mask(input: String?, prefixLen: Int, mask: String, suffixLen: Int): String =
    if (input == null || input.length <= prefixLen + suffixLen) input ?: ""
    else input.take(prefixLen) + mask + input.takeLast(suffixLen)

/** Parts of the bet records page (all venues). */
object BetRecordUi {
    /** A day's header above its records: the date, the number of bets, the turnover and the win/loss. */
    @Composable
    fun DayTotalRow(modifier: Modifier?, daysTotal: BetRecordDaysTotal) {
        val winLoss = NumberUtils.toDouble(daysTotal.winLoss)
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().height(36.dp)
                .background(ThemeState.colorScheme.background).padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(daysTotal.date, Modifier.weight(1f), color = ThemeState.colorScheme.textPrimary, fontSize = 13.sp)
            Text("${daysTotal.betCount}笔  流水:${daysTotal.turnover}  输/赢:", color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp)
            Text(
                (if (winLoss > 0.0) "+" else "") + daysTotal.winLoss.trim(),
                color = if (winLoss > 0.0) ThemeState.colorScheme.profit else ThemeState.colorScheme.loss,
                fontSize = 12.sp
            )
        }
    }
}
