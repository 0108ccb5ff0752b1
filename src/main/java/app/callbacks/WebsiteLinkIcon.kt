/*
 * Draws the website-link image; WebsiteLinkSingletons' shared lambda calls it.
 */
package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mgty.eqzd.R
import app.compose.rememberResourcePainter

@Composable
internal fun WebsiteLinkIcon(it: Modifier) {
    // The 4dp start padding and 18dp height are appended after the caller's modifier, so they
    // apply within any sizing the caller set.
    Image(
        painter = rememberResourcePainter(R.mipmap.img_website_link),
        contentDescription = null,
        modifier = it.padding(start = 4.dp).height(18.dp)
    )
}
