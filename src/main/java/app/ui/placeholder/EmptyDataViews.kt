/*
 * Reusable Compose placeholders for screens with nothing to show yet: an empty-state picture with
 * a title and an optional action button, a flexible image-and-text slot, a centred spinner, and a
 * blocking loading dialog. Colours fall back to ThemeState.colorScheme whenever the caller gives
 * none. LoadingSpinner is the shared building block. LoadingView embeds it directly, while
 * LoadingOverlay shows it inside a Dialog through PlaceholderComposables.placeholderContent. The
 * caller's visible flag alone shows and hides the loading dialog.
 */
package app.ui.placeholder

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme3.ThemeState
import app.compose.ComposeHelpers.ImagePainter
import com.mgty.eqzd.R

/**
 * Draws a centred column with a 240dp picture, a small title and, below them, an action button
 * filled with brush. The default brush is a horizontal gradient between two identical buttonColor
 * stops, so it paints a flat fill. The height parameter sets the button's width: the default 120f
 * gives a button 120dp wide and a fixed 44dp tall.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier.fillMaxSize(),
    title: String = "暂无数据",
    image: Any = R.mipmap.def_common,
    subtitle: String = "",
    brush: Brush = Brush.horizontalGradient(
            colors = listOf(ThemeState.colorScheme.buttonColor, ThemeState.colorScheme.buttonColor)
        ),
    subtitleColor: Color = ThemeState.colorScheme.buttonTextColor,
    height: Float = 120f,
    onClick: (() -> Unit)? = null
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = ImagePainter(image),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .size(240.dp)
            )
            Text(
                text = title,
                style = TextStyle(
                    color = ThemeState.colorScheme.emptyTextColor,
                    fontSize = 12.sp
                )
            )
            // The action button is shown only when it has both a label and a handler
            if (!TextUtils.isEmpty(subtitle) && onClick != null) {
                Box(
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .width(height.dp)
                        .height(44.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(brush)
                        .clickable { onClick() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = subtitle,
                        color = subtitleColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}

/**
 * Centres a 50dp spinner in whatever area modifier describes. color is passed on as the tint, and
 * null lets LoadingSpinner use the theme's loading colour.
 */
@Composable
fun LoadingView(
    modifier: Modifier = Modifier.fillMaxSize(),
    color: Color? = null
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LoadingSpinner(
            modifier = Modifier.size(50.dp),
            tint = color
        )
    }
}

/**
 * Stacks an optional image, an optional title and optional caller content in a column, which
 * alignment places inside the box. width is the image's fraction of the available width, so 0.7f
 * makes it 70% wide, and FillWidth lets its height follow the image's proportions. height is the
 * gap in dp between image and title.
 */
@Composable
fun ImageTextSlot(
    modifier: Modifier = Modifier.fillMaxSize(),
    image: Any = R.mipmap.img_empty_data,
    width: Float = 0.7f,
    height: Float = 30f,
    alignment: Alignment = Alignment.Center,
    title: String = "暂无数据",
    color: Color = ThemeState.colorScheme.placeholderTextColor,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null,
    onClick: (() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    Box(modifier = modifier, contentAlignment = alignment) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An image of 0 means no image
            if (image != 0) {
                // The image stays clickable even when onClick is null, and taps then do nothing.
                Image(
                    painter = ImagePainter(image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(width)
                        .wrapContentHeight()
                        .clickable { onClick?.invoke() },
                    contentScale = ContentScale.FillWidth
                )
            }
            if (title.isNotEmpty()) {
                // The spacer appears only when an image sits above the title, so a text-only slot
                // has no leading gap.
                if (image != 0) {
                    Spacer(Modifier.height(height.dp))
                }
                Text(
                    text = title,
                    style = TextStyle(
                        color = color,
                        fontSize = fontSize,
                        fontWeight = fontWeight
                    )
                )
            }
            // Extra content goes after the title in the same centred column.
            if (content != null) {
                content()
            }
        }
    }
}

/**
 * Back presses and outside taps are turned off, so the Dialog does not ask to be dismissed for
 * them. The overlay stays until the caller passes visible = false. usePlatformDefaultWidth = false
 * frees the dialog from the platform's default width.
 */
@Composable
fun LoadingOverlay(
    visible: Boolean,
    onDismiss: (() -> Unit)? = null
) {
    if (visible) {
        Dialog(
            onDismissRequest = { onDismiss?.invoke() },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
            content = PlaceholderComposables.placeholderContent
        )
    }
}

@Composable
fun LoadingSpinner(
    modifier: Modifier = Modifier,
    size: Float = 35f,
    tint: Color? = null
) {
    // The angle runs linearly from 0 to 360 degrees every 2000ms and then restarts, so the icon
    // turns 180 degrees per second at an even speed.
    val infiniteTransition = rememberInfiniteTransition(label = "")
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    // The caller's modifier comes first in the chain, so a size it already sets, such as
    // LoadingView's 50dp, takes precedence over the size parameter. focusable(false) keeps the
    // spinner out of focus traversal.
    val decorativeMod = modifier.size(size.dp).focusable(false)
    
    Image(
        painter = ImagePainter(R.mipmap.ic_loading),
        contentDescription = null,
        modifier = decorativeMod.rotate(angle),
        colorFilter = ColorFilter.tint(tint ?: ThemeState.colorScheme.loadingColor)
    )
}

/** The blocking loading dialog under the name most screens use. */
@Composable
fun LoadingDialog(visible: Boolean, onDismiss: (() -> Unit)? = null) = LoadingOverlay(visible, onDismiss)
