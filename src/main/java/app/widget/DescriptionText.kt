package app.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/** A block of explanatory text (an activity's description) in the page's text colour. */
@Composable
fun DescriptionText(modifier: Modifier, text: String) {
    Text(text = text, modifier = modifier, style = TextStyle(color = ThemeState.colorScheme.textColor, fontSize = 12.sp, lineHeight = 20.sp))
}
