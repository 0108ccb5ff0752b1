/*
 * Draws a white 14sp label reading 免费预测 (free prediction) inside a RowScope;
 * PredictionComposables.freeButtonContent uses it as the free prediction button's content.
 */
package app.prediction.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.FreeButtonLambda() {
    Text(
        text = "免费预测",
        style = TextStyle(
            color = Color.White,
            fontSize = 14.sp
        )
    )
}
