package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import style.TextButtonColors

/** [textButton] in the given [colors]. */
@Composable
fun textButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit, colors: TextButtonColors) =
    textButton(modifier = modifier, text = text, color = colors.text, disabledColor = colors.disabledText, backgroundColor = colors.background, onClick = onClick)
