/*
 * Contract for adding and removing Consumer callbacks that take a Configuration, so an owner can
 * notify listeners.
 */
package app.config2

import android.content.res.Configuration
import androidx.core.util.Consumer

interface ConfigurationChangeOwner {
    
    fun addOnConfigurationChangedListener(callback: Consumer<Configuration>)

    fun removeOnConfigurationChangedListener(callback: Consumer<Configuration>)
    
}
