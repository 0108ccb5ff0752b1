package app.ui.route

import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.foundation.lazy.layout.r1_2
import androidx.navigation.NavController
import app.ui.KindedSupplier

internal class NavGraphLoadCoroutine(private val `$navController`: NavController) {
    suspend fun run() {
        var kindedSupplier = KindedSupplier(type = 2)
        var emptyStringFlow = EmptyStringFlow(g0_2.A(kindedSupplier))
        var trueFilterCollector = TrueFilterCollector(
            ResetAlertCollector(`$navController`)
        )
        // Each string becomes an is-empty flag, only true passes the filter, and each true
        // triggers ensureLoggedIn. Collecting suspends here.
        r1_2.h(emptyStringFlow).collect(trueFilterCollector)
    }
}
