package style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/**
 * A section title: bold, [level] 1 to 3 from the largest (18sp) to the smallest (14sp), in [color]
 * (ARGB; 0 is the theme's primary text colour).
 */
@Composable
fun titleStyle(level: Int = 3, color: Long = 0L): TextStyle = TextStyle(
    color = if (color == 0L) ThemeState.colors().textPrimary else Color(color.toInt()),
    fontSize = when (level) { 1 -> 18.sp; 2 -> 16.sp; else -> 14.sp },
    fontWeight = FontWeight.Bold,
)
