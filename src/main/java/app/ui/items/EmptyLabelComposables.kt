/*
 * Holds a reusable composable lambda that draws the filled close icon in white, with an empty
 * content description.
 */
package app.ui.items

import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object EmptyLabelComposables {
    val emptyTextLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.Close, contentDescription = "", modifier = Modifier, tint = Color.White)
    }
}
