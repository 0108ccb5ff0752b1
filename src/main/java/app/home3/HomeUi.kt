/*
 * Shows an info icon that opens a small tooltip popup and a translucent black overlay card for a
 * venue whose status is 2. In MoneyTip, measured sizes and positions of the icon and tooltip go
 * into remembered state, and that state becomes the popup's pixel offset. A click shows the popup
 * and starts a coroutine that hides it after 2 seconds. VenueGameCard draws nothing unless status
 * is 2; it then shows the start and end times only if maintainTimeType is 1 and a start time is
 * present.
 */
package app.home3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.mgty.eqzd.R
import com.dravitro.bean.VenueGameBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.appColors
import widget.upArrowRectangleBackground

@Composable
fun HomeNavigation(nav: NavController) {

}

@Composable
fun MoneyTip() {
    // Only the visibility flag is rememberSaveable, so it survives recreation; the timer job and
    // the measured sizes are plain remember and start again from null or 0.
    val balanceShow = rememberSaveable { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Holds the pending auto-hide coroutine so that a later click can cancel it before starting a
    // new one.
    val hideJob = remember { mutableStateOf<Job?>(null) }
    val total = remember { mutableStateOf(0) }
    val back = remember { mutableStateOf(0) }
    // The icon and tooltip sizes are in pixels and stay 0 until onSizeChanged first reports them.
    val iconWidth = remember { mutableStateOf(0) }
    val iconHeight = remember { mutableStateOf(0) }
    val tipWidth = remember { mutableStateOf(0) }
    Image(
        imageVector = Icons.Outlined.Info,
        contentDescription = null,
        modifier = Modifier
            .size(14.dp)
            .onSizeChanged {
                // Stored here because the positioning callback below reads iconWidth to find the
                // icon's horizontal centre.
                iconWidth.value = it.width
                iconHeight.value = it.height
            }
            .onGloballyPositioned { coordinates ->
                // 让提示框水平居中显示在图标下方
                val position = coordinates.positionInParent()
                // For example, an icon at x = 100 with width 42 and a tooltip 60 wide gives 100 +
                // 21 - 30 = 91. Until the tooltip has been measured, tipWidth is 0, and x is just
                // the icon's centre.
                total.value = position.x.toInt() + iconWidth.value / 2 - tipWidth.value / 2
                // Places the popup's top edge at the icon's bottom edge, so the tooltip's up-arrow
                // sits just under the icon.
                back.value = position.y.toInt() + coordinates.size.height
            }
            .clickable {
                balanceShow.value = true
                // Each click restarts the 2-second timer, cancelling any earlier one.
                hideJob.value?.cancel()
                // The job runs in the composable's scope, so it is cancelled if MoneyTip leaves
                // composition before the delay ends.
                hideJob.value = scope.launch {
                    // 2 秒后自动隐藏提示
                    delay(2000L)
                    balanceShow.value = false
                }
            },
        colorFilter = ColorFilter.tint(appColors().iconTint)
    )
    // The popup exists only while the flag is true, so either the timer or a dismiss request
    // removes it from composition.
    if (balanceShow.value) {
        Popup(
            alignment = Alignment.TopStart,
            offset = IntOffset(total.value, back.value),
            onDismissRequest = { balanceShow.value = false },
            properties = PopupProperties(excludeFromSystemGesture = false)
        ) {
            Text(
                text = "总金额",
                modifier = Modifier
                    .onSizeChanged { tipWidth.value = it.width }
                    .upArrowRectangleBackground(
                        arrowHeight = 5.dp,
                        backgroundColor = appColors().accent.copy(alpha = 0.3f)
                    )
                    .padding(7.dp, 2.dp),
                style = TextStyle(color = appColors().textPrimary, fontSize = 10.sp, lineHeight = 14.sp)
            )
        }
    }
}


/* ---------- 场馆卡片 ---------- */
@Composable
fun VenueGameCard(
    venueGameBean: VenueGameBean,
    expand: Boolean = false
) {
    /* 状态 2 表示维护中 */
    if (venueGameBean.status == 2) {
        // One style shared by every line of text on the overlay.
        val textStyle = TextStyle(color = Color.White, fontSize = 10.sp, lineHeight = 14.sp)
        // Fills its parent with 75%-opaque black and centres its content on both axes.
        Column(
            modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.75f)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = rememberAsyncImagePainter(R.mipmap.icon_venue_under_maintenance),
                    contentDescription = "",
                    modifier = Modifier.padding(bottom = 4.dp).size(30.dp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
                Text(text = " 场馆维护中", style = textStyle)
            }
            Spacer(modifier = Modifier.height(10.dp))

            /* 若返回了具体时间段，显示起止时间 */
            if (venueGameBean.maintainTimeType == 1) {
                val beginDate = venueGameBean.maintainStartTime
                // If the start time is empty, no dates are drawn, only the header row. An empty
                // end time alone is shown as 待定.
                if (beginDate.isNotEmpty()) {
                    val endDate = venueGameBean.maintainEndTime
                    // When expanded, the dates are three centred lines with 至 between them.
                    // Otherwise they are two left-aligned lines with 开始 and 结束 labels.
                    if (expand) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(text = venueGameBean.maintainStartTime, style = textStyle)
                            Text(text = "至", style = textStyle)
                            Text(text = if (endDate.isEmpty()) "待定" else endDate, style = textStyle)
                        }
                    } else {
                        Column {
                            Text(text = "开始：$beginDate", style = textStyle)
                            Text(text = "结束：${if (endDate.isEmpty()) "待定" else endDate}", style = textStyle)
                        }
                    }
                }
            }
        }
    }
}
