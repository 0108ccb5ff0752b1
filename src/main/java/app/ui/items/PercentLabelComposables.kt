/*
 * Holds a composable lambda that centres the given Int, followed by a percent sign, in a
 * transparent full-size box; AddressScreen passes it as the WebView content.
 */
package app.ui.items

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

object PercentLabelComposables {
    val percentLabelLambda: @Composable (Int) -> Unit = { p ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent, RectangleShape),
            contentAlignment = Alignment.Center,
        ) {
            // An input of 45 shows as 45%.
            Text(text = "$p%")
        }
    }
}
