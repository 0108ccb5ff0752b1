package app.compose

import androidx.compose.material.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * When the last throttled click ran (ms). One value for the whole app, so a second tap anywhere
 * inside the window after a click is dropped.
 */
@JvmField
var defaultDuration: Long = 0L

/** A click without press feedback; repeated taps within [throttleMillis] count once (0: no throttle). */
fun Modifier.noRippleClickable(
    playSound: Boolean = false,
    throttleMillis: Long = 500L,
    soundName: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = then(ComposedClickModifier(null, true, "", role, throttleMillis, playSound, soundName, onClick).create())

/** The same click under its other name. */
fun Modifier.clickableNoRipple(role: Role? = null, onClick: () -> Unit): Modifier =
    noRippleClickable(role = role, onClick = onClick)

/** A click with the ripple, throttled like [noRippleClickable]. */
fun Modifier.rippleClickable(
    enabled: Boolean = true,
    throttleMillis: Long = 500L,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = then(ComposedClickModifier(ripple(), enabled, "", role, throttleMillis, false, null, onClick).create())

/** The app's usual tap: ripple, throttle and the click sound. */
fun Modifier.appClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    then(ComposedClickModifier(ripple(), enabled, "", null, 500L, true, null, onClick).create())

/** A list row's tap: ripple and throttle. */
fun Modifier.clickableItem(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    rippleClickable(enabled = enabled, onClick = onClick)

/** A tap that waits [gapMillis] before it counts again; no ripple. */
fun Modifier.gapClickable(enabled: Boolean = true, gapMillis: Long = 500L, onClick: () -> Unit): Modifier =
    then(ComposedClickModifier(null, enabled, "", null, gapMillis, false, null, onClick).create())

/** A plain tap: no ripple, throttled. */
fun Modifier.click(onClick: () -> Unit): Modifier = noRippleClickable(onClick = onClick)

/** A tap that ignores repeats within [throttleMillis]; no ripple. */
fun Modifier.debounceClickable(throttleMillis: Long = 500L, onClick: () -> Unit): Modifier =
    noRippleClickable(throttleMillis = throttleMillis, onClick = onClick)

/** A small tap target (an icon): no ripple, throttled. */
fun Modifier.clickableArea(onClick: () -> Unit): Modifier = noRippleClickable(onClick = onClick)

/** A tap without ripple or throttle. */
fun Modifier.simpleClickable(onClick: () -> Unit): Modifier = noRippleClickable(throttleMillis = 0L, onClick = onClick)

/** A tap without press feedback (same as [noRippleClickable] with its defaults). */
fun Modifier.clickableNoIndication(onClick: () -> Unit): Modifier = noRippleClickable(onClick = onClick)
