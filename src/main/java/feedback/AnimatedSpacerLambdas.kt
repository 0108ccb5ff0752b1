/*
 * Holds one shared composable lambda that draws a fixed 90dp-tall spacer inside an
 * AnimatedVisibility scope.
 */
package feedback

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

    object AnimatedSpacerLambdas {
        /**
         * Stored as a val on an object, so every caller passes the same lambda instance.
         */
        val spacerLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
            Spacer(
                modifier = Modifier
                    .height(90.dp)
            )
        }
    }
