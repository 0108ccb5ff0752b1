/*
 * Ends a network watch: when the Compose effect is disposed, it unregisters the callback from the
 * connectivity manager, if one was found.
 */
package app.compose

import android.net.ConnectivityManager
import androidx.compose.runtime.DisposableEffectResult

class NetworkCallbackDisposable(
    val connectivityManager: ConnectivityManager?,
    val callback: NetworkStateCallback
) : DisposableEffectResult {
    override fun dispose() {
        connectivityManager?.unregisterNetworkCallback(callback)
    }
}
