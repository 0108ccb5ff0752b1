package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/** A page with a fixed [header] over its [content] (the page scaffold). */
@Composable
fun BannerPager(header: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) =
    AppScaffold(topBar = header, content = content)

/** A plain text button; dimmed and without taps while not [enabled]. */
@Composable
fun ActionTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = ThemeState.colorScheme.accent,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = Box(modifier.clickable(enabled = enabled, onClick = onClick), contentAlignment = Alignment.Center) {
    Text(text, color = if (enabled) textColor else ThemeState.colorScheme.textDisabled, fontSize = 15.sp)
}

/**
 * The bottom-sheet menu of [items]: a choice goes to [onConfirm], cancelling to [onCancel]; the
 * sheet then closes through [onClose].
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun showMenuDialog(items: ArrayList<String>, onConfirm: (Int) -> Unit, onCancel: () -> Unit, onClose: () -> Unit) =
    showMenuDialog(
        items = items,
        onClick = { onConfirm(it); onClose() },
        onDismissRequest = { onCancel(); onClose() },
    )
