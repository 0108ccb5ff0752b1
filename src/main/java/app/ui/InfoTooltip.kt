package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.compose.clickableNoRipple
import app.theme3.ThemeState

/** A small info icon; a tap shows [content] in a pop-up, a tap outside hides it. */
@Composable
fun InfoTooltip(content: @Composable () -> Unit) {
    var shown by remember { mutableStateOf(false) }
    Box {
        Icon(Icons.Outlined.Info, contentDescription = null, tint = ThemeState.colorScheme.textSecondary,
            modifier = Modifier.padding(start = 4.dp).size(16.dp).clickableNoRipple(onClick = { shown = !shown }))
        if (shown) Popup(onDismissRequest = { shown = false }) { content() }
    }
}
