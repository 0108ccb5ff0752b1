package style

import androidx.compose.ui.graphics.Color

/** A text button's colours: its text and background, enabled and disabled. */
class TextButtonColors(val text: Color, val background: Color, val disabledText: Color, val disabledBackground: Color)

/** A filled button's colours: white text on [background]. */
fun solidButtonColors(background: Color) = TextButtonColors(Color.White, background, Color.White.copy(alpha = 0.5f), background.copy(alpha = 0.5f))
