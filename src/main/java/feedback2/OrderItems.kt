/*
 * Adds one lazy-list row per OrderBean to the caller's LazyListScope; the caller owns the list and
 * decides what a tap does, so this code only lays rows out.
 */
package feedback2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import com.dravitro.bean.OrderBean

/** The bets found for the order search, one row each: title and amount, number and time; a tap picks it. */
fun LazyListScope.foundItems(orders: List<OrderBean>, onItemClick: (OrderBean) -> Unit) {
    // No key is given, so rows are matched by position across recompositions.
    items(orders) { order ->
        Column(
            Modifier.fillMaxWidth().clickable { onItemClick(order) }
                .background(ThemeState.colorScheme.cardBackground).padding(horizontal = 14.dp, vertical = 10.dp)
        ) {
            // The title takes the width left over by weight(1f), which pushes the amount to the
            // right edge.
            Row {
                Text(order.title, Modifier.weight(1f), style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp))
                Text(order.amount, style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp))
            }
            // Sits 4dp lower and splits the width the same way for order number and time, in
            // smaller secondary text.
            Row(Modifier.padding(top = 4.dp)) {
                Text(order.orderNo, Modifier.weight(1f), style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp))
                Text(order.createTime, style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp))
            }
        }
    }
}
