/*
 * Renders the transaction-records text button, which navigates to the withdraw order query route;
 * ExchangeButton embeds it as its suffix.
 */
package app.callbacks

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.theme3.ThemeState
import app.ui.textButton

@Composable
fun TransactionRecordsHeader(navController: NavController) {
    // Uses a literal route string, not a Router constant.
    textButton(
        modifier = Modifier.padding(end = 10.dp),
        text = "交易记录",
        fontSize = 14.sp,
        color = ThemeState.colorScheme.textSecondary,
        onClick = { navController.navigate("withdraw_order_query_charge") },
    )
}
