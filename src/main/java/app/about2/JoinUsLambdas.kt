/*
 * Holds the content slot for the join-us scaffold; it applies the scaffold's inner padding to
 * JoinUsView so the pager fills the remaining space.
 */
package app.about2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object JoinUsLambdas {
    val contentLambda: @Composable (PaddingValues) -> Unit =
        {
            JoinUsView(Modifier.padding(it).fillMaxSize())
        }

}
