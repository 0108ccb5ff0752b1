/*
 * Builds the agreement sentence on the login screen from four Text pieces in one Row. Two of those
 * pieces are links that navigate through the supplied NavController. The plain pieces are fixed at
 * 14.sp, while the link pieces use the caller's textSize.
 */
package login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.callbacks.NavigateLambda
import app.compose.noRippleClickable
import app.ui.route.Route
import app.theme3.ThemeState

@Composable
fun AgreementRow(
    navController: NavController,
    modifier: Modifier,
    textSize: TextUnit,
) {
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = "我已阅读并同意 ",
            style = TextStyle(
                color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp
            )
        )
        // The click handler is remembered per navController, so recomposition reuses the same
        // lambda until the controller changes. It opens the relevant-clauses route.
        Text(
            text = "相关条款",
            modifier = Modifier
                .noRippleClickable(
                    onClick = remember(navController) { { Route.RelevantClauseRoute.navigate(navController) } }
                ),
            style = TextStyle(
                color = ThemeState.colorScheme.linkColor,
                fontSize = textSize
            )
        )
        Text(
            text = " 和  ",
            style = TextStyle(
                color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp
            )
        )
        // navController is cast to NavHostController and NavigateLambda is cast to a plain () ->
        // Unit, so any other NavController subtype throws ClassCastException when this composes.
        Text(
            text = "隐私政策",
            modifier = Modifier
                .noRippleClickable(onClick = remember(navController) { NavigateLambda(navController as androidx.navigation.NavHostController, 1) as () -> Unit }),
            style = TextStyle(
                color = ThemeState.colorScheme.linkColor,
                fontSize = textSize
            )
        )
    }
}
