package app.mine.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.ui.route.Route
import customservice.jumpCustomService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens customer service: with [direct] the online service link in the browser (while [loading]
 * shows), otherwise the customer service page.
 */
fun openCustomerService(nav: NavController, context: Context, scope: CoroutineScope, loading: MutableState<Boolean>, direct: Boolean) {
    if (!direct) {
        Route.MyServiceRoute.navigate(nav)
        return
    }
    scope.launch { jumpCustomService({ loading.value = true }, { loading.value = false }, context) }
}
