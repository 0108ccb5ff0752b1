package app.ui.route

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.mine.personalInfoScreen

class PersonalInfoRoute(val entry: NavController) : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, state: Int) {
        // this.entry is the NavController property; the entry parameter shadows it.
        personalInfoScreen(this.entry, null, composer, 0)
    }
}
