/*
 * Shows one ad from a list as an 80dp clickable image cell inside a flow row. The ad is picked by
 * the flat index passed on each call. Clicks go to a BannerActionLambda built from the stored
 * navigation controller, the context and the ad.
 */
package app.callbacks

import app.home.venue.BannerActionLambda
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravitro.bean.AdBean
import app.compose.clickableItem
import app.ui.LazyImageItem

@OptIn(ExperimentalLayoutApi::class)
class AdGridItemContent(
    val ads: List<AdBean>,
    val navController: androidx.navigation.NavHostController,
    val context: Context
) {

    @Composable
    operator fun invoke(
        rows: FlowRowScope,
        rowIndex: Int,
        columnIndex: Int,
        index: Int
    ) {

        // index must lie within ads. An index past the end throws instead of drawing an empty
        // cell.
        val value = ads[index]

        // weight is only reachable inside FlowRowScope, so with(rows) borrows it. Each cell then
        // takes an equal share of the row width, and the 80dp image is centred in that share.
        Box(
            modifier = with(rows) { Modifier.weight(1f) }.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            val modifier = Modifier.size(80.dp)

            // The click handler is rebuilt only when the controller, the context or the ad
            // changes, so recompositions reuse the same lambda instance.
            val onClick = remember(navController, context, value) {
                BannerActionLambda(
                    navController,
                    context,
                    value,
                    2
                )
            }

            LazyImageItem(
                modifier.clickableItem(onClick = onClick),
                value.imageUrl,
                androidx.compose.ui.graphics.Color.Transparent,
                androidx.compose.ui.layout.ContentScale.Fit
            )
        }
    }
}
