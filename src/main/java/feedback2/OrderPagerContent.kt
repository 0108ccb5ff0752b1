/*
 * Shows one pager page as a full-size image taken from images by page index, fitted inside the
 * page without cropping on a black backdrop.
 */
package feedback2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.ui.LazyImageItem

internal class OrderPagerContent(val images: List<String>) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // The page index must be a valid index into images; there is no bounds check.
        LazyImageItem(
            Modifier.fillMaxSize(),
            images[page],
            Color.Black,
            ContentScale.Fit,
        )
    }
}
