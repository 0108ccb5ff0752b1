/*
 * Holds one shared composable lambda that draws the share icon, for use as button content.
 */
package activity.checkin

import androidx.compose.runtime.Composable

object ShareIconHolder {
    val shareIcon: @Composable () -> Unit = { ShareIconContent() }
}
