package app.sport.gamelist

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import app.theme3.GameTheme
import app.ui.route.Route

/** True while a navigation is under way (the current page not resumed yet): taps then do nothing. */
val NavHostController.isPushSu: Boolean
    get() = currentBackStackEntry?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != true

/** Opens a page by the sportsbook's older paths: the handicap tutorial is the game help centre. */
fun NavHostController.push(path: String) {
    if (path.startsWith("POLICY_EXPLAIN")) Route.HelpGameRoute.navigate(this) else navigate(path)
}

fun NavHostController.pushUp(path: String) = navigate(path)

/** The sportsbook's pages by their older names. */
object NavRoute {
    object Main {
        val BetRecord = Route.BetRecordRoute
    }
}

/** A page's route under its older name. */
val Route.path get() = route

/** The bottom bar's colours. */
val GameTheme.colorUnSelectedItemFrame get() = textSecondary
val GameTheme.colorHome get() = cardBackground
