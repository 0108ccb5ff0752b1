/*
 * Draws a venue page as a full-size web view with an optional small icon floating over it and a
 * loading indicator drawn last, on top. All state lives in the MutableState fields passed in.
 * scrollOffset and alphaOffset hold the icon's x and y pixel position, moved by dragging through
 * VenueWebViewEffect. showIcon decides whether the icon is drawn, and a tap sets it false.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.mgty.eqzd.R
import com.dravitro.bean.VenueLaunch
import kotlinx.coroutines.CoroutineScope
import theme.appColors
import app.proto.WebViewController
import app.proto.rememberIconPainter
import kotlin.math.roundToInt

/**
 * 场馆页内容：WebView + 可拖动的悬浮图标
 */
class VenueSheetContent(
    private val navController: WebViewController,
    private val venueLaunch: VenueLaunch,
    private val title: String,
    private val scope: CoroutineScope,
    private val context: Context,
    private val session: NavHostController,
    private val scrollOffset: MutableState<Float>,
    private val alphaOffset: MutableState<Float>,
    private val showIcon: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val modifier = Modifier.padding(paddingValues).fillMaxSize()
        Box(modifier) {
            VenueWebContent(
                navController,
                venueLaunch,
                title,
                scope,
                context,
                session,
                false
            )
            // Once hidden by the tap below, the icon stays gone until something else sets showIcon
            // back to true.
            if (showIcon.value) {
                Image(
                    painter = rememberIconPainter(R.mipmap.icon_venue_sm),
                    contentDescription = "",
                    modifier = Modifier
                        .offset {
                            // The states are read inside this lambda, so dragging moves the icon
                            // without recomposing the Image; positions are rounded to whole
                            // pixels.
                            IntOffset(scrollOffset.value.roundToInt(), alphaOffset.value.roundToInt())
                        }
                        .size(20.dp)
                        .pointerInput(Unit) { VenueWebViewEffect(scrollOffset, alphaOffset) }
                        .clickable { showIcon.value = false },
                    colorFilter = appColors().iconTint().colorFilter
                )
            }
            LoadingIndicator(navController)
        }
    }
}
