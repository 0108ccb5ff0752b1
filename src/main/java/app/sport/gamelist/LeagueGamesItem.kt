/*
 * Adapts a list of league game groups into a lazy-list item function that renders one entry
 * through LeagueGamesComposables with the shared navigation controller and view model.
 */
package app.sport.gamelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.home2.SportHomeVm
import com.dravitro.business.sport.bean.LeagueGames
import androidx.navigation.NavHostController

class LeagueGamesItem(
  val games: List<LeagueGames>,
  val navController: NavHostController,
  val viewModel: SportHomeVm,
  val index: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ) {
    // The list's index selects the data and must lie within games; the constructor's index is what
    // goes to currentIndex, so the two can differ.
    val gameData = games[index]
    LeagueGamesComposables(
      navController = navController,
      viewModel = viewModel,
      item = gameData,
      currentIndex = this.index
    )
  }
}
