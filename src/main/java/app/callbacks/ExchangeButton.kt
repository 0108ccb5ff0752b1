/*
 * Shows the primary exchange button, which opens the withdraw-check route and carries the
 * transaction-records link as its suffix.
 */
package app.callbacks

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import widget.PrimaryButton

@Composable
fun ExchangeButton(navController: NavController) {
    PrimaryButton(
        text = "兑换",
        suffix = {
            TransactionRecordsHeader(navController)
        },
        onClick = { navController.navigate(Router.WITHDRAW_CHECK) },
    )
}
