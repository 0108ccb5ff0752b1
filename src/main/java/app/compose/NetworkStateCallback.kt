/*
 * Writes connectivity into NetworkStateHolder.state. postValue allows these system callbacks to
 * update the LiveData from any thread.
 */
package app.compose

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            NetworkStateHolder.state.postValue(true)
        }

        override fun onLost(network: Network) {
            // Any single network being lost posts false, whatever other networks remain.
            NetworkStateHolder.state.postValue(false)
        }

}
