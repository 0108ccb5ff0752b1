/*
 * An object holding one lazy-list item lambda that draws a 50dp-tall Spacer. Unlike
 * spacerItemLambda, it does not set fillMaxWidth.
 */
package app.league

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

object SpacerSingletons {
    val spacerRowLambda: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = androidx.compose.ui.Modifier
            .height(50.dp))
    }
}
