/*
 * Calls ensureLoggedIn whenever the snapshot string from KindedSupplier(2) becomes empty.
 */
package app.ui.route

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.navigation.NavController
import app.ui.KindedSupplier

internal class NavGraphLoadCoroutine(private val `$navController`: NavController) {
    suspend fun run() {
        var kindedSupplier = KindedSupplier(2)
        var emptyStringFlow = EmptyStringFlow(snapshotFlow { kindedSupplier.invoke() as String })
        var trueFilterCollector = TrueFilterCollector(
            ResetAlertCollector(`$navController`)
        )
        // distinctUntilChanged drops repeated results, so ensureLoggedIn runs once per change from
        // non-empty to empty, not on every snapshot change.
        emptyStringFlow.distinctUntilChanged().collect(trueFilterCollector)
    }
}
