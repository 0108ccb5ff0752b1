package chat.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavController
import app.betting.BettingViewModel
import app.theme3.GameTheme
import app.ui.route.Route
import com.dravitro.business.sport.bean.HandicapItemBean
import com.dravitro.business.sport.chat.vm.ShareOrder

// What the shared-bet card (OrderMessageComposables) calls and nothing else defines: its colours
// read off the theme, and 跟单.

/** The card's colours: the 晒了一单 tag, a leg's box and the 跟单 button. */
class ChatColors(val tagBackground: Color, val tagText: Color, val legBackground: Color, val followBackground: Color, val followContent: Color)

fun GameTheme.chatColors() = ChatColors(accent, textPrimary, pageBackground, buttonBackground, onButton)
fun GameTheme.cardBackground() = cardBackground
fun GameTheme.titleText() = titleText
fun GameTheme.hintText() = hintText
val GameTheme.oddsColor get() = textPrimary

/** 跟单: the shared legs not yet on the bet slip are put on it at their shared odds, then the slip opens. */
fun openFollowOrder(navController: NavController, shareOrder: ShareOrder) {
    for (leg in shareOrder.items) {
        if (BettingViewModel.sharedOrders.any { it.handicapItem.gameId == leg.matchId && it.handicapItem.des == leg.optionName }) continue
        val item = HandicapItemBean(leg.playType, leg.marketName, "", leg.optionId, leg.optionName, "", leg.startTime, leg.leagueName, leg.sportType, leg.homeTeam, leg.awayTeam, leg.matchId, "", "")
        item.ior.value = leg.odds.toDoubleOrNull() ?: 0.0
        BettingViewModel.OrderAdder.addOrder(Offset.Zero, IntSize.Zero, item)
    }
    Route.BettingRoute.navigate(navController)
}
