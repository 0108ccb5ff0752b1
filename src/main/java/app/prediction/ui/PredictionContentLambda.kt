/*
 * Renders the score prediction card from a ScorePredictionVm. The card has a header row of two
 * titles, then a row of three outcome columns with their predicted probabilities, then a scrolling
 * area that lists predicted scores under each outcome. Each outcome reads one entry of
 * vm.predictions: key 1 for home win, 2 for draw and 3 for away win. The entry's rate gives the
 * percentage and its list gives the scores. A missing entry or rate shows 0%, and a missing entry
 * or list shows no scores, while all three columns keep their width.
 */
package app.prediction.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.compose.AppShapes
import app.theme3.ThemeState

@Composable
fun ColumnScope.PredictionContentLambda(vm: ScorePredictionVm) {
    // The first padding leaves a 10dp margin outside the card before the rounded background is
    // drawn, and the second insets the content inside it; swapping them would draw the background
    // under the margin.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 4.dp, end = 10.dp)
            .background(ThemeState.colorScheme.cardBackground, AppShapes.dialogShape)
            .padding(start = 10.dp, top = 10.dp, end = 10.dp)
    ) {
        // Two titles, first-half score prediction and full-match score prediction, each take half
        // the width through weight(1f) and are centered in it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                text = "上半场-比分预测",
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 4.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = ThemeState.colorScheme.textSecondary,
                    fontSize = 12.sp
                )
            )
            Text(
                text = "全场-比分预测",
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 4.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = ThemeState.colorScheme.textSecondary,
                    fontSize = 12.sp
                )
            )
        }

        // Three columns of weight 1f each take a third of the width; each shows an outcome label
        // (home win, draw, away win) above a 预测概率 (predicted probability) caption and its
        // percentage.
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "主胜",
                    modifier = Modifier.padding(top = 10.dp, bottom = 3.dp),
                    style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                // Caption and value sit on one line, separated by the 3dp start padding on the
                // value.
                Row(modifier = Modifier) {
                    Text(
                        text = "预测概率",
                        modifier = Modifier,
                        style = TextStyle(
                            color = ThemeState.colorScheme.textSecondary,
                            fontSize = 10.sp
                        )
                    )
                    // The percentage comes from the key 1 entry's rate: a rate of 45 gives 45%,
                    // and if the entry or its rate is null the elvis falls back to "0", giving 0%.
                    Text(
                        text = "${vm.predictions[1]?.rate ?: "0"}%",
                        modifier = Modifier.padding(start = 3.dp),
                        style = TextStyle(
                            color = ThemeState.colorScheme.textHighlight,
                            fontSize = 14.sp
                        )
                    )
                }
            }
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "平局",
                    modifier = Modifier.padding(top = 10.dp, bottom = 3.dp),
                    style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Row(modifier = Modifier) {
                    Text(
                        text = "预测概率",
                        modifier = Modifier,
                        style = TextStyle(
                            color = ThemeState.colorScheme.textSecondary,
                            fontSize = 10.sp
                        )
                    )
                    // Draw percentage from the key 2 entry, with the same 0% fallback.
                    Text(
                        text = "${vm.predictions[2]?.rate ?: "0"}%",
                        modifier = Modifier.padding(start = 3.dp),
                        style = TextStyle(
                            color = ThemeState.colorScheme.textHighlight,
                            fontSize = 14.sp
                        )
                    )
                }
            }
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "客胜",
                    modifier = Modifier.padding(top = 10.dp, bottom = 3.dp),
                    style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Row(modifier = Modifier) {
                    Text(
                        text = "预测概率",
                        modifier = Modifier,
                        style = TextStyle(
                            color = ThemeState.colorScheme.textSecondary,
                            fontSize = 10.sp
                        )
                    )
                    // Away win percentage from the key 3 entry; absent data again shows 0%.
                    Text(
                        text = "${vm.predictions[3]?.rate ?: "0"}%",
                        modifier = Modifier.padding(start = 3.dp),
                        style = TextStyle(
                            color = ThemeState.colorScheme.textHighlight,
                            fontSize = 14.sp
                        )
                    )
                }
            }
        }

        // Scrollable area with three equally weighted, still empty columns
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            // All three score lists scroll together inside one vertical scroll, and
            // rememberScrollState keeps the offset across recompositions.
            Row(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Emits one PredictedScore line per item of the home win list, in list order;
                    // a null entry or list leaves the column empty, but it still fills its third
                    // of the width.
                    vm.predictions[1]?.list?.forEach { PredictedScore(it) }
                }
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    vm.predictions[2]?.list?.forEach { PredictedScore(it) }
                }
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Away win scores stay under the away win percentage because this row and the
                    // probability row use the same three equal weights.
                    vm.predictions[3]?.list?.forEach { PredictedScore(it) }
                }
            }
        }
    }
}

/** One predicted score and how many members gave it. */
@Composable
private fun PredictedScore(item: app.sport.api.ScorePrediction) {
    // Prints the score, two spaces, then the count followed by 人 (people), so a score of 2-1 with
    // count 5 reads "2-1  5人".
    Text(
        text = "${item.score}  ${item.count}人",
        modifier = Modifier.padding(vertical = 4.dp),
        style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 12.sp)
    )
}
