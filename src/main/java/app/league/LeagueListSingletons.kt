/*
 * Holds two composable lambdas as top-level values. One draws a handicap item through
 * renderHandicapItem in a full-width row 38dp tall. The other is a lazy-list item that takes up
 * 50dp of full-width blank space.
 */
package app.league

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravitro.business.sport.bean.HandicapItemBean
import handicap.renderHandicapItem

/**
 * The item's own handicapType is passed alongside the item itself, followed by two fixed 0L
 * arguments.
 */
val handicapRowLambda: @Composable (HandicapItemBean) -> Unit = { item ->
    val itemModel = item
    renderHandicapItem(
        Modifier
            .fillMaxWidth()
            .height(38.dp),
        itemModel.handicapType,
        itemModel,
        0L,
        0L
    )
}

val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(50.dp))
}
