/*
 * Shows a lottery-record page with a back-navigating top bar and two equal-width tabs. A
 * remembered Boolean picks which label is highlighted and which body renders below. navController,
 * page and pageSize pass straight through to whichever body is shown.
 */
package listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.AppScaffold
import app.ui.AppTopBar as TopBar
import app.theme3.ThemeState

@Composable
fun LotteryRecordScreen(navController: NavController, page: Int, pageSize: Int) {
    // true means the first tab and false the second. remember keeps the value across
    // recompositions but not configuration changes, and it starts on the first tab each time the
    // screen enters composition.
    var selectedTab by remember { mutableStateOf(true) }

    AppScaffold(
        topBar = {
            TopBar(
                onLeftClick = {
                    navController.popBackStack()
                },
                title = "抽奖记录"
            )
        }
    ) {
        // it is the value AppScaffold hands to its content lambda. It is applied as padding before
        // the column fills the remaining space.
        Column(modifier = Modifier.padding(it).fillMaxSize()) {

            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) on both boxes splits the row evenly, and the whole 40 dp box is the
                // click target, not just the text.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .clickable { selectedTab = true },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "明细记录",
                        style = TextStyle(
                            color = if (selectedTab) ThemeState.colorScheme.selected else ThemeState.colorScheme.unselectedText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .clickable { selectedTab = false },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "统计数据",
                        style = TextStyle(
                            color = if (!selectedTab) ThemeState.colorScheme.selected else ThemeState.colorScheme.unselectedText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }


            // Switching tabs replaces one body with the other, so state remembered inside the
            // hidden body is dropped and rebuilt on return.
            if (selectedTab) {
                recordTabs(navController, page, pageSize)
            } else {
                LotteryRecordTotalView(navController, page,pageSize)
            }
        }

    }
}
