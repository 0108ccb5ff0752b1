package transfer

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mgty.eqzd.R
import common.IconTextArrangement
import common.IconTextButton
import app.ui.NavigationAction
import common.TopBarHeight
import androidx.navigation.NavHostController as w_2

@Composable
fun TransferGuideButton(navController: w_2) {
    // onClick is remembered keyed on navController, so a new NavigationAction is built only when
    // the controller changes.
    IconTextButton(
        modifier = Modifier.height(TopBarHeight).padding(horizontal = 10.dp),
        textStyle = IconTextArrangement.HORIZONTAL_TEXT_START,
        text = "教程",
        icon = R.mipmap.icon_tech_guide,
        size = 20.dp,
        onClick = remember(navController) { NavigationAction(navController, 1) })
}
