/*
 * Builds the order panel of the feedback detail screen from a FeedbackDetailVm and a
 * ClipboardManager. While the view model reports loading, only a centered spinner fills the padded
 * area. Otherwise a card row shows the order image and title, plus a tappable, shortened order
 * number that copies the full number to the clipboard. Below it, a second card lists the order
 * detail rows from orderDetailItems. Both cards read state.info, so that data should be in place
 * before loading turns false.
 */
package feedback2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import image.LazyImageItem
import app.ui.placeholder.LoadingSpinner
import app.theme3.ThemeState
import app.compose.ImagePainter
import app.compose.noRippleClickable
import util.maskMiddle

/**
 * The state holds both the loading flag and the order info, and scope is the clipboard that
 * receives copied order numbers.
 */
internal class OrderPanelContent(val state: FeedbackDetailVm, val scope: ClipboardManager) {
    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ) {
            // Reads state.loading.value on every composition, so the spinner and the content are
            // never shown together.
            if (state.loading.value) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoadingSpinner()
                }
            } else {
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ThemeState.colorScheme.cardBackground, RectangleShape)
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A fixed 32dp thumbnail loaded from state.info.imageUrl keeps the title
                    // column aligned whatever the image's own size is.
                    LazyImageItem(Modifier.size(32.dp), state.info.imageUrl)
                    Column(modifier = Modifier.padding(start = 15.dp)) {
                        Text(
                            text = state.info.title,
                            style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 16.sp)
                        )
                        // The number row and its copy icon appear only when there is an order
                        // number, so an empty value leaves just the title.
                        if (state.info.orderNo.isNotEmpty()) {
                            // The lambda is remembered per clipboard and view model, so the click
                            // modifier gets the same instance across recompositions. It reads
                            // state.info.orderNo when it is tapped, so it copies the current full
                            // number, not the shortened text shown on screen.
                            val copyAction: () -> Unit = remember(scope, state) {
                                { scope.setText(AnnotatedString(state.info.orderNo)) }
                            }
                            Row(
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .noRippleClickable(onClick = copyAction),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // If the number already contains "...", it is shown as is, which
                                // keeps an already shortened value from being shortened again;
                                // otherwise maskMiddle gets 7 and 7 with "..." as the marker.
                                val orderNo = state.info.orderNo
                                Text(
                                    // Shorten the order number unless it is already shortened
                                    text = "订单号: " +
                                        if (orderNo.contains("...")) orderNo else maskMiddle(orderNo, 7, "...", 7),
                                    style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp)
                                )
                                Icon(
                                    painter = ImagePainter(R.mipmap.icon_copy),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 4.dp)
                                        .size(16.dp),
                                    tint = ThemeState.colorScheme.textSecondary
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                // The detail card sits below a second 10dp gap and takes its rows from
                // orderDetailItems, with the same card background as the header.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ThemeState.colorScheme.cardBackground, RectangleShape)
                        .wrapContentHeight()
                ) {
                    orderDetailItems(state)
                }
            }
        }
    }
}
