package app.sport.gamelist

import androidx.compose.ui.graphics.Color
import app.theme3.GameTheme

/** The handicap-type switch's colours: the group, the picked chip and the chips' text. */
class HandicapSwitchColors(val groupBackground: Color, val selectedBackground: Color, val selectedText: Color, val unselectedText: Color)

fun GameTheme.handicapColors() = HandicapSwitchColors(divider, surface, Color.White, textSecondary)

/** The league filter sheet's title and league names. */
val GameTheme.darkTheme: Color get() = textPrimary
