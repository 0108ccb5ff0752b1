/*
 * Keeps app-wide connectivity as a LiveData that starts at false. ObserveNetworkState registers a
 * NetworkStateCallback for as long as it stays in composition. The callback posts true or false
 * into state, and a NetworkCallbackDisposable unregisters it when the effect is disposed or the
 * lifecycleOwner changes.
 */
package app.compose

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner

object NetworkStateHolder {

    val state = androidx.lifecycle.MutableLiveData<Boolean>(false)

    @SuppressLint("WrongConstant")
    @Composable
    fun ObserveNetworkState(lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current) {

        val context = LocalContext.current

        DisposableEffect(lifecycleOwner) {
            // A failed cast gives null. Nothing is then registered, and disposal skips the
            // unregister call.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val callback = NetworkStateCallback()
            connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().build(), callback)

            NetworkCallbackDisposable(
                connectivityManager = connectivityManager,
                callback = callback
            )
        }
    }

}
