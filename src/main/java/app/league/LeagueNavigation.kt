package app.league

import androidx.navigation.NavController
import app.ui.route.Route

/** A tapped league of the outright list: its markets (nothing without a controller or id). */
fun Route.ChampainDetailRoute.navigateWithLeague(navController: NavController?, leagueId: String?, gameType: String, leagueName: String?) {
    if (navController != null && leagueId != null) navigateWithLeague(navController, leagueId, gameType, leagueName.orEmpty())
}
