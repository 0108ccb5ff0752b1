package app.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Layout fillers of the VIP panels. */
object CanvasDraw {
    /** An empty grid cell that keeps a short row's cells at equal widths. */
    @Composable
    fun EmptyCell(modifier: Modifier) {
        Spacer(modifier)
    }
}
