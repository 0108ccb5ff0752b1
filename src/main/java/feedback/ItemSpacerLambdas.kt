/*
 * Holds one shared composable lambda for lazy list items that draws a fixed 10dp-tall spacer.
 */
package feedback

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

    object ItemSpacerLambdas {
        /**
         * Stored as a val on an object, so every lazy list gets the same lambda instance.
         */
        val itemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
            Spacer(
                modifier = Modifier
                    .height(10.dp)
            )
        }
    }
