/*
 * Draws one cell of a VIP rebate table, picked by row and column index, where row 0 and column 0
 * hold headers. The class holds the column count, the header cell width, the cell height and the
 * rate rows. Its invoke is called once per cell, with the row as p1 and the column as p2.
 */
package app.ui.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState
import app.common.MatchRepository
import coil.compose.rememberAsyncImagePainter
import com.dravitro.business.activity.vip.details.data.remote.reponse.GameFanshuiHighLow

// ─── 表格格子渲染 ────────────────────────────────
class FanshuiGridContent(
    val col: Int,
    val hp: Float,
    val boxh: Float,
    val list: List<GameFanshuiHighLow>
) {

    @Composable
    operator fun invoke(p1: Int, p2: Int)
    {
        val r = p1
        val c = p2
        // Data indices are one less than grid indices because row and column 0 are headers, so
        // cell (3, 2) reads list[2].elements[1].
        val rr = r - 1
        val cc = c - 1

        // The column goes in as the first argument and the row as the second, the reverse of
        // invoke's order.
        val bgColor = VipDetailsScreen.pickCellColor(p2, p1, col)

        VipDetailsScreen.showTableCell(
            modifier = Modifier
                .let { if (p1 == 0 && p2 == 0) it.width(hp.dp) else it }
                .background(bgColor, shape = RectangleShape),
            boxh.dp
        ) {

            when {
                p1 == 0 && p2 == 0 -> Text("VIP等级", color = ThemeState.colorScheme.onSurface, fontSize = 12.sp, textAlign = TextAlign.Center)
                p1 == 0 -> VipDetailsScreen.showFanshuiLabels(list, cc)
                p2 == 0 -> {
                    // A row whose data index equals col gets no level icon, and its rate text uses
                    // the surface color.
                    if (rr != col)
                        Image(painter = rememberAsyncImagePainter(VipDetailsScreen.levelIconRes(rr)), "", modifier = Modifier.size(40.dp))
                }

                else -> {
                    val fs = list.getOrNull(rr)
                    val p = fs?.elements?.getOrNull(cc)
                    // A missing row or element shows as 0%.
                    val t = p?.let { MatchRepository.formatNumber(it.rate) } ?: "0"
                    Text(
                        "$t%",
                        color = if (rr == col) ThemeState.colorScheme.surface else ThemeState.colorScheme.onSurface,
                        fontSize = 10.sp
                    )
                }
            }
        }
    }

}
