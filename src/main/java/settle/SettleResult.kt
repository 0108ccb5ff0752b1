package settle

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/** A bet's settle result at the end of its card: 未结算 while open ("0"), else won/lost with the amount and time. */
@Composable
fun showSettleResult(status: String, amount: String, time: String) {
    Column(horizontalAlignment = Alignment.End) {
        val label = when (status) {
            "0", "" -> "未结算"
            "W" -> "赢"
            "L" -> "输"
            else -> status
        }
        Text(label, color = if (status == "W") ThemeState.colorScheme.errorText else ThemeState.colorScheme.hintText, fontSize = 12.sp)
        if (status != "0" && status != "") {
            Text(amount, color = ThemeState.colorScheme.titleText, fontSize = 10.sp)
            Text(time, color = ThemeState.colorScheme.hintText, fontSize = 10.sp)
        }
    }
}
