/*
 * A singleton CreationExtras key whose associated values are String.
 */
package viewmodel.closeable

import androidx.lifecycle.viewmodel.CreationExtras

object StringKey: CreationExtras.Key<String>
