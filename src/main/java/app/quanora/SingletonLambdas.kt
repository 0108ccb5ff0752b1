/*
 * Holds one shared composable lambda that draws EmptyContentLambda's icon, reused as IconButton
 * content.
 */
package app.quanora

import androidx.compose.runtime.Composable

val emptyContent: @Composable () -> Unit = { EmptyContentLambda() }
