/*
 * Starts MainActivity and finds the single network callback registered with the shadowed
 * ConnectivityManager. It feeds that callback an available network and then its loss, checking
 * NetworkStateHolder's value after each. Destroying the activity must remove the callback, so the
 * registration lasts only as long as the activity.
 */
package com.dravitro.background

import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.compose.NetworkStateHolder
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.settle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/** From the start the app watches the network; its state (what ChatVm reconnects on) follows a network coming and going. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class NetworkWatchTest {
    @Test
    fun theStateFollowsTheNetwork() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val connectivity = ApplicationProvider.getApplicationContext<StartApp>().getSystemService(ConnectivityManager::class.java)
        val callbacks = shadowOf(connectivity).networkCallbacks
        // Exactly one callback: a second registration would deliver every network event twice.
        assertEquals(1, callbacks.size)
        // The same network object is passed to both events, so the loss names the network that
        // became available.
        val network = ShadowNetwork.newInstance(1)
        callbacks.forEach { it.onAvailable(network) }
        settle(2)
        assertEquals(true, NetworkStateHolder.state.value)
        callbacks.forEach { it.onLost(network) }
        settle(2)
        assertEquals(false, NetworkStateHolder.state.value)

        activity.destroy()
        settle(2)
        // No callback may remain once the activity is destroyed.
        assertEquals(0, shadowOf(connectivity).networkCallbacks.size)
    }
}
