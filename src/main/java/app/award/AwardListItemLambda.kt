/*
 * Renders one row of a lazy list, choosing its layout by kind. Kind 0 draws an award record with
 * renderAwardItem. Any other kind draws a tappable match card, and tapping it flips the bean's
 * expanded flag so a two-column grid shows or hides below the card. Each entry is fetched by index
 * and cast, so the list contents must match the kind.
 */
package app.award

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravitro.business.activity.awardchekinrecord.AwardItem
import com.dravitro.business.sport.bean.ChampainHandicapPlayBean
import app.compose.GridList
import app.compose.appClickable
import app.league.LeagueListSingletons
import app.theme3.ThemeState

/**
 * kind decides how items is read: 0 treats every entry as AwardItem, and any other value treats
 * entries as ChampainHandicapPlayBean.
 */
class AwardListItemLambda(val kind: Int, val items: List<*>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        if (kind == 0) {
            // Throws if index is outside items or the entry is not an AwardItem; the early return
            // skips the card layout.
            val item = items[index] as AwardItem
            renderAwardItem(item)
            return
        }
        val banner = items[index] as ChampainHandicapPlayBean
        // Keyed on banner, so the same toggle lambda is reused across recompositions until a
        // different bean lands at this index.
        val onClick = remember(banner) { { banner.isExpand.value = !banner.isExpand.value } }
        Column(
            Modifier
                .padding(top = 5.dp)
                .fillMaxWidth()
                .background(ThemeState.colorScheme.cardBackground)
                .appClickable(onClick = onClick)
                .padding(10.dp)
        ) {
            Text(
                banner.teamsName,
                Modifier.fillMaxWidth(),
                style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 12.sp)
            )
            Text(
                banner.datetime,
                Modifier.fillMaxWidth(),
                style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 12.sp)
            )
        }
        // Reads the flag that the click flips; the grid is emitted as a sibling after the card,
        // not inside its Column.
        if (banner.isExpand.value) {
            GridList(
                Modifier.padding(5.dp),
                cells = GridCells.Fixed(2),
                items = banner.list,
                headerSlot = null,
                itemSpacing = 7.dp,
                rowSpacing = 8.dp,
                contentLambda = LeagueListSingletons.spacerItemLambda
            )
        }
    }
}
