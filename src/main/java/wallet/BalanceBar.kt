package wallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/** The balance with its refresh, where the page holds a plain NavController. */
@Composable
fun BalanceBar(navController: NavController, modifier: Modifier, balance: Double, onRefresh: () -> Unit) =
    BalanceView(navController as NavHostController, modifier, balance, onRefresh)
