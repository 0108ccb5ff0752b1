package app.ui.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.rememberImagePainter
import app.theme3.ThemeState
import com.dravitro.business.activity.vip.details.data.remote.reponse.VIPWeekInfoElement
import com.dravitro.business.activity.vip.privileges.domain.model.VipCard

/** A VIP grade's icon in the details tables' first column. */
@Composable
fun VipLevelIcon(level: Int) {
    Image(
        painter = rememberImagePainter(VipDetailsScreen.levelIconRes(level)),
        contentDescription = "VIP$level",
        modifier = Modifier.size(40.dp)
    )
}

/** The withdrawal table's daily withdrawal count of a grade. */
@Composable
fun VipCardDText(card: VipCard, color: Color) {
    Text(text = card.dayWithdrawalCounts.toString(), color = color, fontSize = 12.sp)
}

/** The withdrawal table's daily withdrawal total of a grade. */
@Composable
fun VipCardEText(card: VipCard, color: Color) {
    Text(text = app.common.MatchRepository.formatNumber(card.dayWithdrawalMoney), color = color, fontSize = 12.sp)
}

/**
 * One cell of the weekly red-packet table: row 0 holds the titles, column 0 the grade icons, the
 * others the column's value for grade [level] (brand-coloured on the member's grade [selected]).
 */
@Composable
fun VipWeekCell(row: Int, column: Int, level: Int, selected: Int, weeks: List<VIPWeekInfoElement>) {
    val week = weeks.getOrNull(column - 1)
    when {
        row == 0 && column == 0 -> VipLabels.vipLevelText()
        row == 0 -> Text(text = week?.title ?: "", color = ThemeState.colorScheme.onSurface, fontSize = 10.sp)
        column == 0 -> VipLevelIcon(level)
        else -> Text(
            text = week?.values?.getOrNull(level) ?: "-",
            color = if (level == selected) ThemeState.colorScheme.highlight else ThemeState.colorScheme.textPrimary,
            fontSize = 12.sp
        )
    }
}
