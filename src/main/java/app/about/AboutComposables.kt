/*
 * Holds the about screen's body as one composable lambda that takes the scaffold's content
 * padding, so a scaffold can pass it straight in as its content. The column fills the space left
 * after that padding and centers each child horizontally.
 */
package app.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ComposeHelpers
import app.compose.DimenTokens
import app.theme3.ThemeState
import com.dravitro.api.site
import com.mgty.eqzd.R

object AboutComposables
{
    // Screen body: logo and version text in a centered column inside the content padding.
    @JvmField
    val aboutContentLambda: @Composable (PaddingValues) -> Unit = { contentPadding ->
        Column(Modifier.fillMaxSize().padding(contentPadding), horizontalAlignment = Alignment.CenterHorizontally)
        {
            // Logo is 88 in size, with 50 before it and corners of 12; the version text follows
            // with 10 before it.
            Image(
                painter = ComposeHelpers.ImagePainter(R.mipmap.icon_logo_s, ContentScale.FillBounds),
                contentDescription = "",
                modifier = Modifier.padding(top = 50.dp).clip(DimenTokens.corner12).size(88.dp),
                contentScale = ContentScale.FillBounds,
            )
            // The label is the fixed prefix joined to site.versionName with no separator, and its
            // colour is read from the current ThemeState colour scheme each time the lambda
            // composes.
            Text(
                "版本号" + site.versionName,
                Modifier.padding(top = 10.dp),
                style = TextStyle(color = ThemeState.colorScheme.textColor, fontSize = 14.sp),
            )
        }
    }
}
