/*
 * Ignores the emitted Boolean and calls ensureLoggedIn on the nav controller for each value.
 */
package app.ui.route

import androidx.navigation.NavController
import app.userdata.ensureLoggedIn

internal class ResetAlertCollector(private val `$navController`: NavController) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(`value`: Boolean) {
        `$navController`.ensureLoggedIn()
    }
}
