/*
 * Builds the row content for a button as a lambda that draws one centred line of 14sp text.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

fun ButtonLabel(text: String, colors: ButtonColors, enabled: Boolean): @Composable RowScope.() -> Unit {
    return {
        Text(
            text,
            style = TextStyle(
                color = colors.contentColor(enabled).value,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}
