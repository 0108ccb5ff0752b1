package app.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/** A form section's title: 16 sp, bold, in the main text colour. */
@Composable
fun titleTextStyle(): TextStyle = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
