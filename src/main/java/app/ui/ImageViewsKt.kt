/*
 * The JvmName annotation fixes the generated Java class name to ImageViewsKt. Provides two image
 * composables backed by Coil's async painter. AvatarImage paints a default avatar resource through
 * the modifier, beneath the loaded image. LazyImageItem watches the painter's load state and swaps
 * between two modifiers. The default logo is painted only while that state is not Success.
 */
@file:JvmName("ImageViewsKt")

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.AppShapes
import app.compose.rememberResourcePainter
import app.theme3.ThemeState
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.mgty.eqzd.R

/**
 * 用户头像：以默认头像作底图加载 url，带 2dp 边框并按形状裁剪。
 */
@Composable
@JvmName("AvatarImage")
fun AvatarImage(
    modifier: Modifier = Modifier,
    size: Dp,
    placeholder: Int = R.mipmap.icon_avatar_nor,
    url: String
) {
    // The placeholder is drawn by this modifier beneath the Image's own content, so it stays
    // visible until the loaded picture covers it.
    val avatarModifier = modifier
        .size(size)
        .paint(rememberResourcePainter(placeholder), contentScale = ContentScale.Crop)
        .border(2.dp, ThemeState.colors().avatarBorder, AppShapes.avatar)
        .clip(AppShapes.avatar)
    Image(
        painter = rememberAsyncImagePainter(url),
        contentDescription = null,
        modifier = avatarModifier,
        contentScale = ContentScale.Crop
    )
}

/**
 * 网络图片：加载成功前以默认 logo 作占位背景。
 */
@Composable
fun LazyImageItem(
    modifier: Modifier,
    model: Any?,
    backgroundColor: Color = Color.Transparent,
    contentScale: ContentScale = ContentScale.Fit
) {
    val painter = rememberAsyncImagePainter(model, contentScale = contentScale)
    // Collecting the painter's state as Compose state recomposes this item when loading finishes
    // or fails.
    val painterState = painter.state.collectAsState()
    val loadedModifier = modifier.background(backgroundColor, RectangleShape)
    val placeholderModifier = modifier
        .background(backgroundColor, RectangleShape)
        .paint(rememberResourcePainter(R.mipmap.bg_default_imglogo), alignment = Alignment.Center)
    // Any state other than Success, such as loading, error or empty, keeps the logo placeholder
    // behind the image.
    Image(
        painter = painter,
        contentDescription = "",
        modifier = if (painterState.value is AsyncImagePainter.State.Success) loadedModifier else placeholderModifier,
        contentScale = contentScale
    )
}
