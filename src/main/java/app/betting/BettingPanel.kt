/*
 * Builds the bottom action bar of a betting screen from the state held in a BettingViewModel. When
 * the view model's showBetResult flag is set, it shows two equal-width buttons that pass the
 * NavController to the view model, one to open bet records and one to continue betting. Otherwise,
 * if any bets are held, it shows a delete icon and a place-bet button whose second line shows the
 * stake. With no result flag and no bets, nothing is drawn. Colours come from
 * ThemeState.current(), and every click calls a view model method.
 */
package app.betting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.buttonShape
import app.compose.formatAmount
import app.compose.noRippleClickable
import app.compose.rememberResourcePainter
import app.theme3.ThemeState
import app.ui.AmountText
import com.mgty.eqzd.R

@Composable
fun bettingPanel(
    navController: NavController,
    vm: BettingViewModel,
) {
    // Read again on each recomposition and used only as keys for the remember below, so the
    // hasBets derived state is rebuilt whenever the load state or the bet count changes.
    var loadState = vm.getLoadState()
    var betCount = vm.bets.size

    // Because of the keys, a change in bet count from 0 to 1 throws away the old derivedStateOf
    // and creates a new one that reads vm.bets.isNotEmpty() again.
    val hasBets by remember(loadState, betCount) {
        derivedStateOf {
            vm.bets.isNotEmpty()
        }
    }

    // The result buttons replace the bet controls entirely, so while this flag is true the delete
    // and place-bet buttons are not shown, whatever vm.bets holds.
    if (vm.showBetResult.value) {
        // After a bet was placed: "bet records" and "continue betting" buttons side by side
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // Both buttons use weight(1f), so they split the row width equally after the 15dp side
            // padding and the 20dp gap. The background comes after clip in the chain, so it is
            // drawn within buttonShape.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .clip(buttonShape)
                    .noRippleClickable(onClick = { vm.openBetRecords(navController) })
                    .background(ThemeState.current().colorScheme.secondaryButtonBackground, buttonShape),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                androidx.compose.material.Text(
                    "投注记录",
                    style = TextStyle(
                        color = ThemeState.current().colorScheme.secondaryButtonText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )
            }
            // The continue-betting button draws its background with the primary brush and the
            // bet-records button uses the secondary colour, so the two can be told apart.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .clip(buttonShape)
                    .noRippleClickable(onClick = { vm.continueBetting(navController) })
                    .background(ThemeState.current().colorScheme.primaryButtonBrush, buttonShape),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                androidx.compose.material.Text(
                    "继续投注",
                    style = TextStyle(
                        color = ThemeState.current().colorScheme.primaryButtonText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )
            }
        }
    } else {
        // With no bets, this branch draws nothing, so the bar has no height.
        if (hasBets) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The delete icon has a fixed size of 48dp, the same height as the place-bet
                // button. Clearing is handed to the view model along with the NavController.
                Image(
                    painter = rememberResourcePainter(R.mipmap.icon_bet_delete, ContentScale.FillBounds),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 15.dp, end = 10.dp)
                        .size(48.dp)
                        .clip(buttonShape)
                        .noRippleClickable(onClick = { vm.clearBets(navController) }),
                    contentScale = ContentScale.FillBounds,
                )
                // "Place bet" button; the stake amount is shown below the label
                Column(
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .weight(1f)
                        .height(48.dp)
                        .clip(buttonShape)
                        .clickable(enabled = vm.canPlaceBet.value, onClick = { vm.placeBet() })
                        .background(ThemeState.current().colorScheme.primaryButtonBrush, buttonShape),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    androidx.compose.material.Text(
                        "下注",
                        style = TextStyle(
                            color = ThemeState.current().colorScheme.primaryButtonText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    // Amount and currency suffix sit on one line under the label.
                    Row {
                        // remember has no keys here, so one derivedStateOf stays for as long as
                        // this Row is in the composition. It recomputes totalStake() only when
                        // snapshot state read inside that call changes.
                        val selectedTotal by remember {
                            derivedStateOf { vm.totalStake() }
                        }
                        // Multi-bet mode shows the summed stake from selectedTotal. Otherwise it
                        // shows the single bet's amount, read directly on each recomposition.
                        // Either value goes through formatAmount before display.
                        AmountText(
                            formatAmount(if (vm.isMultiBet()) selectedTotal else vm.singleBet.amount())
                        ) {
                            // AmountText gives the formatted string back through this lambda, and
                            // the string is drawn with default Text styling.
                            Text(it)
                        }
                        // The currency suffix uses 12sp, which is smaller than the 16sp label
                        // above.
                        androidx.compose.material.Text(
                            "CNY",
                            style = TextStyle(
                                color = ThemeState.current().colorScheme.primaryButtonText,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 16.sp,
                            ),
                        )
                    }
                }
            }
        }
    }
}
