package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** A bottom-bar tab's tap: ripple, throttle and the click sound. */
fun Modifier.clickWithAnimatable(onClick: () -> Unit): Modifier = appClickable(onClick = onClick)

/** A tap given as an action value. */
fun Modifier.onClickAction(onClick: () -> Unit): Modifier = appClickable(onClick = onClick)

/** A tap without press feedback. */
fun Modifier.plainClickable(onClick: () -> Unit): Modifier = noRippleClickable(onClick = onClick)

/** [rememberImagePainter] under the parameter name `data`. */
@Composable
fun rememberImagePainter(data: Any?): Painter = rememberImagePainter(model = data)

/** A throttled tap; [ripple] shows the press ripple (the list rows pass false). */
fun Modifier.gapClickable(ripple: Boolean, onClick: () -> Unit): Modifier =
    if (ripple) rippleClickable(onClick = onClick) else gapClickable(enabled = true, onClick = onClick)
