/*
 * Holds the save-image button content as a composable lambda value, which ShareDialog passes to
 * PermissionButton as its content. The lambda applies the Modifier it receives to its outer
 * Column, which centers a 44dp save icon above a small label in the theme's primary text color.
 * Because it is a val on an object, it is created once, and every recomposition of the dialog gets
 * the same lambda instance.
 */
package app.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ComposeHelpers
import app.theme3.ThemeState
import com.mgty.eqzd.R

/**
 * 分享弹窗UI组合Lambda
 */
internal object ShareDialogLambdas {

    val saveImageComposable: @Composable (Modifier) -> Unit = { modifier ->
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = ComposeHelpers.ImagePainter(R.mipmap.ic_share_save, ContentScale.FillBounds),
                contentDescription = "",
                modifier = Modifier.size(44.dp),
            )
            Text(
                text = "保存图片",
                style = TextStyle(
                    color = ThemeState.colorScheme.textPrimary,
                    fontSize = 10.sp,
                    lineHeight = 14.sp,
                ),
            )
        }
    }
}
