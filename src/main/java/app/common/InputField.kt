package app.common

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import theme.appColors

/** The background of a form's input field. */
fun Modifier.inputField(): Modifier = background(appColors().inputBackground, RectangleShape)
