/*
 * Exposes the internal SpacerLambda composable through a public top-level value.
 */
package selvoto

import androidx.compose.runtime.Composable

val spacerLambda: @Composable () -> Unit = SpacerLambda
