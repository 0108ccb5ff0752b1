/*
 * Renders the score prediction panel for one game as a vertical stack: a header with title, note
 * and close icon; a row with the two team names around "VS"; a body that fills the leftover height
 * and passes the shared ScorePredictionVm to PredictionContentLambda; and a footer holding a
 * full-width button. The view model is looked up by a key built from the zone id and game id, so
 * its loaded data stays tied to that pair.
 */
package app.prediction.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.AppShapes
import app.compose.ComposeHelpers
import app.compose.appClickable
import app.sport.fetch.DateUtils
import app.theme3.ThemeState
import app.ui.PullRefreshContainer
import com.mgty.eqzd.R

/**
 * Dismissal belongs to the caller: close is invoked only from the header's close icon, and teamH
 * and teamC are shown as given on either side of "VS".
 */
@Composable
fun ScorePredictionScreen(
    modifier: Modifier,
    gameId: String,
    close: () -> Unit,
    teamH: String,
    teamC: String
) {
    // The key and the room id are the same string: zone id, then an underscore, then the game id.
    // Within the current ViewModelStoreOwner the factory runs only when that key has no instance
    // yet, so reopening the same game in the same zone reuses the loaded data, while changing
    // either part creates a new view model that loads again.
    val vm: ScorePredictionVm = viewModel(
        key = "${DateUtils.zoneId}_$gameId",
        factory = ScorePredictionVm.Factory("${DateUtils.zoneId}_$gameId")
    )
    // Only the middle section takes weight, so the header and footer keep their natural height.
    Column(
        modifier = modifier.background(ThemeState.colorScheme.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().background(ThemeState.colorScheme.surface, AppShapes.headerShape)
        ) {
            // The note text takes weight 1, so it absorbs the spare width and pushes the close
            // icon to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth().padding(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = ComposeHelpers.ImagePainter(R.mipmap.ic_all),
                    "", modifier = Modifier.padding(end = 3.dp).size(16.dp)
                )
                Text(
                    text = "比分预测",
                    style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    )
                )

                Text(
                    text = "此页面信息为用户预测数据，仅供参考",
                    modifier = Modifier.weight(1f, true),
                    style = TextStyle(
                        color = ThemeState.colorScheme.textSecondary,
                        fontSize = 9.sp
                    )
                )

                // appClickable is applied before padding and size, so the touch area includes the
                // 5 dp padding (26 dp square) while the drawn icon stays 16 dp.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "",
                    modifier = Modifier.appClickable(onClick = { close() }).padding(5.dp).size(16.dp),
                    tint = ThemeState.colorScheme.textSecondary
                )
            }


            // Both names take equal weight, so "VS" stays centred whatever their lengths, and End
            // and Start alignment pull each name towards it.
            Row(
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                Text(
                    modifier = Modifier.weight(1f, true),
                    text = teamH,
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    )
                )
                Text(
                    modifier = Modifier.padding(horizontal = 25.dp),
                    text = "VS",
                    style = TextStyle(
                        color = ThemeState.colorScheme.textSecondary,
                        fontSize = 14.sp
                    )
                )
                Text(
                    modifier = Modifier.weight(1f, true),
                    text = teamC,
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    )
                )
            }
        }

        // Weight 1 gives the body all the height left after the header and footer, which keeps the
        // footer at the bottom.
        PullRefreshContainer(
            Modifier.fillMaxWidth().weight(1F, true),
            refreshing = false,
            onRefresh = {},
            content = { Column { PredictionContentLambda(vm) } }
        )

        // The top padding is larger than the other sides so the button sits apart from the body
        // above.
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(ThemeState.colorScheme.surface, AppShapes.footerShape)
                .padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 10.dp)
        ) {
            Button(
                onClick = {},
                modifier = Modifier.fillMaxWidth().height(40.dp),
            ) {
                FreeButtonLambda()
            }
        }
    }
}
