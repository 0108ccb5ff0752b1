package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.ImagePainter
import app.message.UnReadMsgCountVm
import app.ui.route.Route
import com.mgty.eqzd.R

/** The header's message bell: opens the member's messages, with a dot while some are unread. */
@Composable
fun MessageEntry(nav: NavController, modifier: Modifier = Modifier) {
    Box(modifier.padding(start = 10.dp).clickable { Route.MessageNotifyRoute.navigate(nav) }) {
        Image(painter = ImagePainter(R.mipmap.icon_centralbar_notice), contentDescription = "消息", modifier = Modifier.size(24.dp))
        CountBadge(Modifier.align(Alignment.TopEnd).offset(2.dp, (-2).dp), selected = UnReadMsgCountVm.totalCount.value > 0)
    }
}

/** The home header's right-hand actions: the message bell ([onService] unused by this skin). */
@Composable
fun HomeTopActions(nav: NavController, onService: (() -> Unit)?) = MessageEntry(nav)
