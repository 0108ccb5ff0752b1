package transfer

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mgty.eqzd.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import app.compose.debounceClickable
import app.compose.resourcePainter
import app.theme3.ThemeState
import app.ui.TopBarHeight
import web.NavigationHelper
import androidx.navigation.NavHostController

@Composable
fun TransferGuideButton(navController: NavHostController) {
    // onClick is remembered keyed on navController, so a new NavigationAction is built only when
    // the controller changes.
    // The text and then its icon, in one row the height of the title bar.
    Row(
        modifier = Modifier.height(TopBarHeight).padding(horizontal = 10.dp)
            .debounceClickable(onClick = remember(navController) { { with(NavigationHelper) { navController.openWebPage("转账教程", "/help/helpTransfer") } } }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("教程", color = ThemeState.colors().textPrimary)
        Image(resourcePainter(R.mipmap.icon_tech_guide), null, Modifier.size(20.dp))
    }
}
