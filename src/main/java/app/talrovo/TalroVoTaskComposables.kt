/*
 * Holds a shared empty content slot for CommonReceiveView callers that add nothing.
 */
package app.talrovo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object TalroVoTaskComposables {

    /**
     * CommonReceiveView 的空内容。
     */
    val commonReceiveContent: @Composable RowScope.() -> Unit = {}
}
