package app.ui.route

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/** The nav host's default transitions: a new screen slides in from the right over 300 ms while
 *  the old one slides half its width to the left. */
object AppConfigImpl {
    fun enterTransition0(): EnterTransition = slideInHorizontally(tween(300)) { it }

    fun exitTransition0(): ExitTransition = slideOutHorizontally(tween(300)) { -it / 2 }
}
