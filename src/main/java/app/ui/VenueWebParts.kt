/*
 * Builds the pieces of the venue game page: a top bar, a draggable floating button with its menu,
 * and the host that shows the venue in the WebView. The bar's refresh icon and the menu's single
 * entry both pass the page's own launch to the WebViewModel's load, so a reload always goes
 * through the same call. The floating button keeps no position of its own: it reports each
 * vertical drag delta through onDrag and draws at whatever offsetY the caller passes back.
 * WebViewContent stacks the optional menu over the WebView at the top end.
 */
package app.ui

import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.compose.WebViewModel
import app.compose.noRippleClickable
import app.compose.resourcePainter
import app.theme3.ThemeState
import com.dravitro.bean.VenueLaunch
import com.mgty.eqzd.R
import kotlin.math.roundToInt

/** The venue page's bar: close, reload the game, the venue's name. */
@Composable
fun VenueTopBar(title: String, venueCode: String, launch: VenueLaunch, webViewModel: WebViewModel, onBack: () -> Unit) {
    // Because the background comes before statusBarsPadding, the bar's colour also fills the area
    // behind the status bar. The 44 dp height applies below that inset.
    Row(
        Modifier.fillMaxWidth().background(ThemeState.colors().topBarBackground).statusBarsPadding().height(44.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The click modifier comes before the padding, so the padded area around the icon also
        // takes the tap.
        Icon(
            Icons.Filled.Clear, "关闭",
            Modifier.noRippleClickable(onClick = onBack).padding(start = 12.dp, end = 6.dp),
            tint = ThemeState.colors().titleText,
        )
        // The tap area includes the padding, while the last size modifier sets the image itself to
        // 20 dp.
        Image(
            resourcePainter(R.mipmap.icon_refresh), "刷新",
            Modifier.noRippleClickable { webViewModel.load(launch) }.padding(start = 6.dp, end = 12.dp).size(20.dp),
        )
        // weight(1f) gives the title the rest of the row, and maxLines = 1 stops a long name from
        // growing the fixed 44 dp bar.
        Text(title, Modifier.weight(1f), maxLines = 1, style = TextStyle(color = ThemeState.colors().titleText, fontSize = 18.sp))
    }
}

/** The venue's floating button: dragged up and down by [onDrag], a tap opens or closes the venue menu. */
@Composable
fun BoxScope.VenueFloatMenu(offsetY: Float, onDrag: (Float) -> Unit, onClick: () -> Unit) {
    // The button is anchored at the centre end, so an offsetY of 0 sits at the vertical middle.
    // Drag changes are consumed and only amount.y is passed on, so any horizontal movement is
    // dropped.
    Image(
        resourcePainter(R.mipmap.icon_venue_sm), "菜单",
        Modifier.align(Alignment.CenterEnd)
            .offset { IntOffset(0, offsetY.roundToInt()) }
            .padding(end = 10.dp)
            .size(40.dp)
            .pointerInput(Unit) { detectDragGestures { change, amount -> change.consume(); onDrag(amount.y) } }
            .noRippleClickable(onClick = onClick),
    )
}

/** The venue menu opened by the floating button: reload the game. */
@Composable
fun VenueSheetContent(webViewModel: WebViewModel, launch: VenueLaunch) {
    // The outer padding lies outside the dialog-shaped background and the inner padding lies
    // inside it.
    Column(
        Modifier.padding(top = 10.dp, end = 56.dp).background(ThemeState.colors().background, AppShapes.dialog).padding(horizontal = 20.dp, vertical = 12.dp),
    ) {
        // This entry calls the same load(launch) as the top bar's refresh icon.
        Text(
            "刷新游戏",
            Modifier.noRippleClickable { webViewModel.load(launch) },
            style = TextStyle(color = ThemeState.colors().textPrimary, fontSize = 14.sp),
        )
    }
}

/**
 * The venue's page: [venue] (its launch URL) in the app's WebView, [loadingContent] while it
 * loads, [callback] (the venue menu) over it when given. A page that fails to load calls
 * [onPageError]; [shouldOverrideUrlLoading] keeps URLs the app handles itself from loading.
 */
@Composable
fun WebViewContent(
    modifier: Modifier,
    venue: String,
    loadingContent: @Composable () -> Unit,
    callback: (@Composable () -> Unit)?,
    onPageError: (Int, String?) -> Unit,
    title: String,
    viewModel: WebViewModel,
    shouldOverrideUrlLoading: (WebView, String) -> Boolean = { _, _ -> false },
) {
    // The Box lets the menu be aligned over the WebView, which fills it.
    Box(modifier) {
        // The loading content is centred over the page. onPageError is always called with code 0,
        // inside an effect keyed on the message, so a repeat of the same message does not call it
        // again. shouldOverrideUrlLoading is handed on as onPageStarted.
        app.compose.WebView(
            Modifier.fillMaxSize(), venue, null,
            content = { Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { loadingContent() } },
            failedContent = { message -> androidx.compose.runtime.LaunchedEffect(message) { onPageError(0, message) } },
            onPageStarted = shouldOverrideUrlLoading,
            tag = title,
            webViewModel = viewModel,
        )
        // The menu is declared after the WebView, so it draws on top of it.
        if (callback != null) Box(Modifier.align(Alignment.TopEnd)) { callback() }
    }
}
