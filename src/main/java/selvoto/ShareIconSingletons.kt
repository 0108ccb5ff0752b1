/*
 * Exposes ShareIconContent publicly as the content of the share IconButton.
 */
package selvoto

import androidx.compose.runtime.Composable

val shareIconLambda: @Composable () -> Unit = ShareIconContent
