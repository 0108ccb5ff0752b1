/*
 * Lays out one letter in a scrolling column: a header row with a notify icon, bold title and small
 * time, then a divider, the content text and at most one attachment. The attachment is chosen in
 * the order image, link, route. A non-empty imageUrl shows a full-width image that opens a
 * preview; otherwise a non-empty link or route shows highlighted text that opens it. The scroll
 * state comes from the caller, so the caller owns the scroll position across recompositions.
 */
package app.quanora

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.mgty.eqzd.R
import com.dravitro.bean.LetterBean
import app.theme3.ThemeState
import app.compose.click
import app.compose.imagePainter as painterOf
import widget.ImageView
import widget.SetDivider

/**
 * A new instance is built on each composition of the page, so it keeps no state beyond the
 * references it is given.
 */
class LetterItemContent(
    private val listState: ScrollState,
    private val letter: LetterBean,
    private val navController: NavHostController,
    private val context: Context
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // contentPadding is applied before verticalScroll, so the scaffold's insets stay outside
        // the scrolling area and content scrolls only within the space left by the top bar.
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .verticalScroll(listState)
                .background(ThemeState.current.pageBackground)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // FillBounds stretches the icon to fill the 45dp square whatever its own aspect
                // ratio.
                Image(
                    painter = painterOf(R.mipmap.icon_notify),
                    contentDescription = null,
                    modifier = Modifier.size(45.dp),
                    contentScale = androidx.compose.ui.layout.ContentScale.FillBounds
                )
                Column(modifier = Modifier.padding(start = 10.dp)) {
                    Text(
                        text = letter.title,
                        style = TextStyle(
                            color = ThemeState.current.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                        )
                    )
                    Text(
                        text = letter.time,
                        modifier = Modifier.padding(top = 4.dp),
                        style = TextStyle(color = ThemeState.current.textSecondary, fontSize = 10.sp)
                    )
                }
            }
            SetDivider()
            // Only horizontal padding is set here, so the text sits directly under the divider
            // with no vertical gap from this modifier.
            Text(
                text = letter.content,
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .fillMaxWidth(),
                style = TextStyle(color = ThemeState.current.textPrimary, fontSize = 12.sp)
            )

            // The image takes precedence over the links; only one of them is shown.
            when {
                // Emptiness is tested by length, so an empty imageUrl falls through to the link.
                // For example, imageUrl "" with link set shows the link text instead of an image.
                letter.imageUrl.length > 0 -> {
                    val holder = letter
                    // Keyed on the letter as well as navController and context, so showing a
                    // different letter rebuilds the preview lambda.
                    val pickImage = remember(navController, context, holder) {
                        { previewImage(context, navController, holder) }
                    }
                    // FillWidth scales the image to the column width while keeping its aspect
                    // ratio; the bottom padding leaves 14dp below the last element.
                    ImageView(
                        modifier = Modifier
                            .padding(start = 14.dp, end = 14.dp, bottom = 14.dp)
                            .fillMaxWidth()
                            .click(onClick = pickImage),
                        iv = letter.imageUrl,
                        contentScale = androidx.compose.ui.layout.ContentScale.FillWidth
                    )
                }
                // Reached only when imageUrl is empty; when both link and route are set, link wins
                // and route is ignored.
                letter.link.length > 0 -> {
                    val onClick = remember(letter, navController) {
                        { openLink(navController, letter.link) }
                    }
                    // An empty linkText falls back to the fixed prompt "点击查看详情～"; any non-empty
                    // linkText is shown as is.
                    Text(
                        text = if (letter.linkText.length == 0) "点击查看详情～" else letter.linkText,
                        modifier = Modifier
                            .padding(start = 14.dp, end = 14.dp, bottom = 14.dp)
                            .click(onClick = onClick),
                        style = TextStyle(color = ThemeState.current.highlight, fontSize = 14.sp)
                    )
                }
                // Reached only when imageUrl and link are both empty; this branch goes through
                // openPage with the route instead of openLink. When all three are empty, nothing
                // is drawn below the content text.
                letter.route.length > 0 -> {
                    val onClick = remember(letter, navController) {
                        { openPage(navController, letter.route) }
                    }
                    Text(
                        text = if (letter.linkText.length == 0) "点击查看详情～" else letter.linkText,
                        modifier = Modifier
                            .padding(start = 14.dp, end = 14.dp, bottom = 14.dp)
                            .click(onClick = onClick),
                        style = TextStyle(color = ThemeState.current.highlight, fontSize = 14.sp)
                    )
                }
                else -> {
                }
            }
        }
    }
}
