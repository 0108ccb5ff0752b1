package app.font

import androidx.compose.ui.text.font.FontFamily

/** The numbers' font (amounts, counts): the amount font. */
val numberFontFamily: FontFamily get() = amountFontFamily()
