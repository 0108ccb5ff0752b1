package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.home3.HomePage

/** The "haobo" home's header: banners, notices, the account row and the quick buttons. */
@Composable
fun HomeMenu(nav: NavController, modifier: Modifier) = HomePage.Content(nav as NavHostController, modifier)

/** The "haobo" home's venue list by category. */
@Composable
fun HomeGameList(nav: NavController) = HomeVenue(nav)
