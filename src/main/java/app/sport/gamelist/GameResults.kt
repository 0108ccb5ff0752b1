/*
 * Shows the finished matches held by BetRecordViewModel in a dialog. GameResultAction's invoke
 * only calls loadResults on the view model. GameResultsDialog reads the view model's showResults
 * flag and results list, so the two share state only through that view model. Both ways of closing
 * the dialog clear showResults, which removes the dialog on the next composition.
 */
package app.sport.gamelist

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import app.betrecord.BetRecordViewModel
import app.compose.AppShapes
import app.compose.noRippleClickable
import app.ui.LineDivider
import theme.appColors

/** The results tab's tap: loads the finished matches. */
class GameResultAction(private val viewModel: BetRecordViewModel, private val navController: NavHostController, private val context: Context) : () -> Unit {
    override fun invoke() = viewModel.loadResults()
}

/** The finished matches with their full-time scores; a tap outside or on 关闭 closes it. */
@Composable
fun GameResultsDialog(viewModel: BetRecordViewModel) {
    // The early return means no Dialog is composed while showResults is false.
    if (!viewModel.showResults.value) return
    // Tapping outside the dialog or pressing back clears the same flag the early return reads.
    Dialog(onDismissRequest = { viewModel.showResults.value = false }) {
        Column(Modifier.fillMaxWidth().background(appColors().dialogBackground, AppShapes.dialog).padding(12.dp)) {
            Text("赛果", color = appColors().titleText, fontSize = 16.sp)
            // Capping the height at 420dp keeps a long list scrolling inside the dialog instead of
            // growing taller than it.
            LazyColumn(Modifier.heightIn(max = 420.dp)) {
                items(viewModel.results) { game ->
                    Column(Modifier.padding(vertical = 8.dp)) {
                        Text(game.league, color = appColors().textSecondary, fontSize = 11.sp)
                        Row {
                            Text("${game.teamH}  ${game.cRedCard} : ${game.hRedCard}  ${game.teamC}", color = appColors().textPrimary, fontSize = 13.sp)
                        }
                    }
                    // A divider is drawn after every game, so one also follows the last game.
                    LineDivider()
                }
            }
            // Clears showResults just as dismissal does. The padding comes after the clickable, so
            // the top padding is part of the tappable area.
            Text("关闭", Modifier.fillMaxWidth().noRippleClickable { viewModel.showResults.value = false }.padding(top = 10.dp), color = appColors().primary, fontSize = 14.sp)
        }
    }
}
