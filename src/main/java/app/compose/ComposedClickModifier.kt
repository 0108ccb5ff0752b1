/*
 * Builds a click modifier that passes a remembered interaction source, the given indication and
 * the accessibility settings into Modifier.clickable. Clicks go through a ThrottledAction built
 * from the throttle interval, the sound settings, a shared SoundPlayer and the callback.
 * Modifier.composed lets remember work separately for each element the modifier is attached to, so
 * these objects stay the same across recompositions.
 */
package app.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import app.util2.SoundPlayer

class ComposedClickModifier(private val indication:Indication?,
                            private val enabled:Boolean,
                            private val contentDescription:String,
                            private val role:Role?,
                            private val throttleMillis:Long,
                            private val playSound:Boolean,
                            private val soundName:String?,
                            private val onClick:()->Unit) {

    fun create():Modifier = Modifier.composed {

        val context = LocalContext.current

        // Remembered with no keys, so the player obtained for the first context is kept for as
        // long as the element stays in composition.
        val soundPlayer = remember {
            SoundPlayer.getInstance(context)
        }

        // One interaction source per element keeps press and focus state across recompositions;
        // clickable uses it together with indication to draw the visual feedback for those
        // interactions.
        val interactionSource = remember {
            MutableInteractionSource()
        }


        // Rebuilt when any of these five inputs changes, so the handler never keeps an old sound name or
        // callback.
        val onClickLogger = remember(throttleMillis,playSound,soundPlayer,soundName,onClick) {

            ThrottledAction(throttleMillis,playSound,soundPlayer,soundName,onClick)
        }


        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = contentDescription,
            role = role,
            onClick = onClickLogger
        )
    }
}
