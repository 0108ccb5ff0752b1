package lannefen

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.dravitro.bean.EGameBean
import com.dravitro.bean.VenueGameBean
import com.dravitro.business.sport.bean.GameDetailParam
import kotlinx.coroutines.launch

/** Launches a venue (or one of its games by [gameCode]): the H5 bridge's and the lists' entry. */
fun LanneFenVm.launchGame(
    context: Context,
    nav: NavHostController,
    venueEnName: String,
    venueCnName: String,
    gameCode: String = "",
    gameDetailParam: GameDetailParam? = null,
) = launch(context, nav, venueEnName, venueCnName, gameCode, gameDetailParam)

/** Opens one game of [venue]'s list; its name titles the game page. */
fun LanneFenVm.intoGame(context: Context, nav: NavHostController, venue: VenueGameBean, game: EGameBean) =
    launch(context, nav, venue.enName.ifEmpty { game.enName }, game.zhName.ifEmpty { venue.zhName }, game.code, null)

/** Opens a game found by the search (the game names its venue). */
fun LanneFenVm.launchGame(game: EGameBean, nav: NavController) =
    launch(nav.context, nav as NavHostController, game.enName, game.zhName, game.code, null)

/** Closes the prompt to move money into the venue first, dropping the amount typed. */
fun LanneFenVm.dismissRechargeDialog() {
    maintenance.value = false
    setAmount("")
}

/** Opens the venue without moving money into it (the prompt is answered: the launch is the activity's). */
fun LanneFenVm.enterVenue(context: Context) {
    dismissRechargeDialog()
    launch(context, mNav, venueEnName, venueCnName, gameCode, gameDetailParam, true)
}

/** Moves the amount typed into the venue, then opens it (transferAndLaunch). */
fun LanneFenVm.confirmAmount(context: Context) {
    maintenance.value = false
    viewModelScope.launch { transferAndLaunch(this@confirmAmount, context) }
}
