/*
 * Composable for one row of the league filter list: a divider, the league name, its category in
 * full-width parentheses and a checkbox icon. Tapping the row runs LeagueSelectAction, which flips
 * the league's pre-chosen flag and asks the view model to recompute the all-leagues check. The
 * icon follows that flag.
 */
package app.sport.gamelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.plainClickable
import app.compose.resolveNightResource
import app.home2.SportHomeVm
import app.ui.LineDivider as ListDivider
import app.theme3.ThemeState
import com.dravitro.business.sport.bean.LeagueBean
import com.mgty.eqzd.R

@Composable
fun LazyItemScope.LeagueItemContent(leagues: List<LeagueBean>, viewModel: SportHomeVm, index: Int) {
    // index comes from the LazyColumn's item count, so it must stay below leagues.size.
    val league = leagues[index]
    // Keyed on league and view model, so the same click handler is kept across recompositions
    // until either of them changes.
    val onClick = remember(league, viewModel) { LeagueSelectAction(league, viewModel) }
    Column(modifier = Modifier.fillMaxWidth().plainClickable(onClick = onClick).padding(horizontal = 15.dp)) {
        ListDivider()
        Row(modifier = Modifier.fillMaxWidth().height(57.dp), verticalAlignment = Alignment.CenterVertically) {
            // orEmpty shows a blank name instead of failing when name is null.
            Text(text = league.name.orEmpty(), modifier = Modifier.padding(start = 10.dp).weight(1f), style = TextStyle(color = ThemeState.colorScheme.darkTheme, fontSize = 16.sp))
            Text(text = "（" + league.category + "）", modifier = Modifier, style = TextStyle(color = ThemeState.colorScheme.secondaryText, fontSize = 16.sp))
            Image(painter = (if (league.isPreChoosed.value) R.mipmap.ic_cb_sec else R.mipmap.ic_cb_nor).resolveNightResource(), contentDescription = "", modifier = Modifier.size(20.dp))
        }
    }
}
