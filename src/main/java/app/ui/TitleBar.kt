/*
 * A 44dp title bar drawn below the status bar inset, stacking an optional back arrow, a centred
 * title and an action row in one Box. The title is aligned to the Box centre on its own, so it
 * stays centred whether or not the arrow or actions are shown.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/**
 * A page's title bar: the back arrow (when [showBack] and [onBack] is given), the title centred,
 * and [actions] at the end.
 */
@Composable
fun TitleBar(
    title: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = ThemeState.colorScheme.headerBackground,
    contentColor: Color = ThemeState.colorScheme.titleColor,
    elevation: Dp = 0.dp,
    showBack: Boolean = true,
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // background comes before statusBarsPadding, so the colour also fills the inset; height(44.dp)
    // applies inside the padding, making the bar inset plus 44dp tall. The default elevation of 0
    // draws no shadow.
    Box(
        modifier = modifier
            .shadow(elevation)
            .background(backgroundColor)
            .statusBarsPadding()
            .fillMaxWidth()
            .height(44.dp)
    ) {
        // Both conditions are needed; showBack with a null onBack draws no arrow.
        if (showBack && onBack != null) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "返回",
                tint = contentColor,
                modifier = Modifier.align(Alignment.CenterStart).padding(start = 10.dp).size(24.dp).clickable { onBack() }
            )
        }
        Text(
            text = title,
            color = contentColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.align(Alignment.Center)
        )
        // The default actions lambda is empty, so this row then draws nothing.
        Row(modifier = Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically, content = actions)
    }
}
