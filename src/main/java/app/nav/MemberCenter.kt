package app.nav

import androidx.navigation.NavController
import app.ui.route.Route

/** The mine page's header leads to the member's own data (login first when logged out). */
fun toMemberCenter(nav: NavController) = Route.PersonalInfoRoute.navigate(nav)
