package widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ImagePainter
import app.theme3.ThemeState
import app.ui.AppScaffold
import app.ui.LineDivider
import app.ui.showConfirmDialog

/** A page's title bar (app.ui's): [text] centred, back through [onClick], [actions] at the end. */
@Composable
fun TitleBar(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = ThemeState.colorScheme.headerBackground,
    elevation: Dp = 0.dp,
    actions: @Composable () -> Unit = {},
    onClick: () -> Unit,
) = app.ui.TitleBar(title = text, modifier = modifier, backgroundColor = backgroundColor, elevation = elevation, onBack = onClick, actions = { actions() })

/** A page with a title bar on top. */
@Composable
fun PageScaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) =
    AppScaffold(topBar = topBar, content = content)

/** A confirm dialog with two buttons (app.ui's confirm dialog). */
@Composable
fun TipDialog(
    title: String,
    content: String,
    negativeText: String,
    positiveText: String,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit,
    onDismiss: () -> Unit,
) = showConfirmDialog(
    title = title, message = content, cancelText = negativeText, onCancel = onNegativeClick,
    confirmText = positiveText, onConfirm = onPositiveClick, onDismissRequest = onDismiss,
)

/** A centred tappable text, as the rows of a bottom sheet. */
@Composable
fun ClickText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    color: Color = ThemeState.colorScheme.textPrimary,
    onClick: () -> Unit,
    bold: Boolean = false,
) = Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) {
    Text(text, color = color, fontSize = fontSize, fontWeight = if (bold) FontWeight.Bold else null)
}

/** An image from a URL or a resource. */
@Composable
fun ImageView(modifier: Modifier = Modifier, iv: Any?, contentScale: ContentScale = ContentScale.Fit) =
    Image(painter = ImagePainter(iv, contentScale), contentDescription = null, modifier = modifier, contentScale = contentScale)

/** The thin line between sections. */
@Composable
fun SetDivider(modifier: Modifier = Modifier) = LineDivider(modifier)
