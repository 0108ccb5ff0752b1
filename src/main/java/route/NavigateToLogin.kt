package route

import androidx.navigation.NavController
import app.ui.route.Route
import login.LoginVm

/** Back to the login landing: the home route with the landing raised, the pages above it gone. */
fun NavController.navigateToLogin() {
    LoginVm.setAgreementChecked(true)
    navigate(Route.HomeRoute.route) {
        popUpTo(graph.id)
        launchSingleTop = true
    }
}

/** To the home route with the pages above it gone (after a login the home screen shows). */
fun NavController.navigateHome() {
    navigate(Route.HomeRoute.route) {
        popUpTo(graph.id)
        launchSingleTop = true
    }
}
