package app.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.mgty.eqzd.R

private val amountFamily = FontFamily(Font(R.font.amount_font))

/** The typeface money amounts are drawn in (res/font/amount_font: a condensed bold face). */
fun amountFontFamily(): FontFamily = amountFamily
