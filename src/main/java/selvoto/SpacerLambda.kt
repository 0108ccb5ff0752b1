/*
 * Defines a spacer that fills the width and is 1dp tall. It is held as a value so every caller
 * passes the same lambda instance.
 */
package selvoto

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val SpacerLambda: @Composable () -> Unit = {
    Spacer(Modifier.fillMaxWidth(1F).height(1.dp))
}
