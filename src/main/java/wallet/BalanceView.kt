/*
 * Shows a formatted balance followed by a refresh icon in one row; a tap anywhere in the row calls
 * onRefresh, with no ripple.
 */
package wallet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.compose.noRippleClickable
import app.util2.formatAmount
import theme.appColors

/** A balance with a refresh button (the sportsbook header's venue balance). */
@Composable
fun BalanceView(navController: NavHostController, modifier: Modifier, balance: Double, onRefresh: () -> Unit) {
    Row(modifier.noRippleClickable(onClick = onRefresh), verticalAlignment = Alignment.CenterVertically) {
        // appColors() reads the scheme in use during composition, so the colours follow a switch
        // between light and dark.
        Text(formatAmount(balance), style = TextStyle(color = appColors().selectedText, fontSize = 13.sp))
        // The string is the icon's content description, which screen readers announce.
        Icon(Icons.Filled.Refresh, "刷新", Modifier.padding(start = 2.dp), tint = appColors().normalText)
    }
}
