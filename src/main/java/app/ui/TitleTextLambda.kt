/*
 * Builds a title renderer that gives the entry at selectedIndex the theme's selected text colour
 * and every other entry the unselected one. selectedIndex is fixed when the lambda is built.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.theme3.ThemeState

fun titleTextLambda(selectedIndex: Int, fontSize: TextUnit): @Composable BoxScope.(Int, String) -> Unit =
    { index, title ->
        Text(
            text = title,
            style = TextStyle(
                color = if (selectedIndex == index) {
                    ThemeState.current().selectedText
                } else {
                    ThemeState.current().unselectedText
                },
                fontSize = fontSize
            )
        )
    }
