/*
 * Contract for adding and removing Consumer listeners that receive an Int trim-memory value.
 */
package app.config2

import androidx.core.util.Consumer

interface TrimMemoryOwner {

    fun addOnTrimMemoryListener(listener: Consumer<Int>)

    fun removeOnTrimMemoryListener(listener: Consumer<Int>)

}
