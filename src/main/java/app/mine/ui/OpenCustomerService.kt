package app.mine.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import customservice.jumpCustomService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the online customer service (its link from the server, in the browser); [loading] is true
 * while the link is fetched. [selected] false leaves the tap without effect.
 */
fun openCustomerService(nav: NavController, context: Context, scope: CoroutineScope, loading: MutableState<Boolean>, selected: Boolean) {
    if (!selected) return
    scope.launch { jumpCustomService({ loading.value = true }, { loading.value = false }, context) }
}
