/*
 * Shows a bottom sheet that lets the user pick a feedback type from the list held in
 * FeedbackViewModel. feedbackTypeSheet keeps a local pending choice, seeded from
 * viewModel.currentType(). Each feedbackTypeItem row updates that choice on tap and shows a tinted
 * check when it is the chosen one. Only the confirm button hands the choice back, through
 * selectType. Closing without confirming (dismissal, the cancel button, or the host stopping) only
 * calls setPickerVisible(false), so the pending choice never reaches the view model.
 */
@file:JvmName("FeedbackTypeUi")

package feedback

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ButtonShape
import app.compose.ComposeHelpers.LifecycleEffect
import app.compose.AppShapes.sheetShape as SheetShape
import app.compose.gapClickable
import androidx.compose.ui.res.painterResource
import app.ui.AvatarImage
import app.theme3.ThemeState
import app.ui.placeholder.EmptyDataView
import com.mgty.eqzd.R
import com.dravitro.bean.MyFeedbackTypeBean
import feedback2.FeedbackViewModel

/**
 * Draws one fixed-height row with an icon, then the name, then a weighted spacer that pushes the
 * check mark to the right edge when select is true. The row holds no state of its own, because the
 * caller decides both select and what onClick does.
 */
@Composable
fun feedbackTypeItem(bean: MyFeedbackTypeBean,onClick: () -> Unit,select:Boolean){
    Row(
        modifier = Modifier.fillMaxWidth()
            .height(45.dp)
            .background(ThemeState.colorScheme.background)
            .gapClickable(onClick = { onClick() })
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(
            modifier = Modifier, size = 32.dp,
            url = bean.icon
        )
        Text(
            text = bean.name,
            modifier = Modifier.padding(start = 10.dp),
            style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp)
        )
        Spacer(modifier = Modifier.weight(1f))
        if(select){
            Image(
                painter = painterResource(R.mipmap.icon_select),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(ThemeState.colorScheme.accent)
            )
        }
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun feedbackTypeSheet(viewModel: FeedbackViewModel) {
    // Seeded only when the sheet enters composition, so later changes to currentType() while the
    // sheet stays shown do not reset the pending choice.
    val selected = remember { mutableStateOf(viewModel.currentType()) }

    // Clears the picker's visible flag when the host lifecycle stops, so the flag does not stay
    // set across a stop.
    LifecycleEffect(onStop = { viewModel.setPickerVisible(false) })

    // With skipPartiallyExpanded set to true, the sheet opens straight to full height with no
    // half-expanded stop, and dragHandle = null leaves no handle drawn at the top.
    ModalBottomSheet(
        onDismissRequest = { viewModel.setPickerVisible(false) },
        modifier = Modifier.fillMaxWidth(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = SheetShape,
        containerColor = ThemeState.colorScheme.background,
        contentColor = ThemeState.colorScheme.background,
        dragHandle = null
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 20.dp, bottom = 30.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "请选择问题类型",
                style = TextStyle(
                    color = ThemeState.colorScheme.textPrimary,
                    fontSize = 18.sp,
                    lineHeight = 20.sp
                )
            )
        }
        // When there are no types, only the empty view is shown and both buttons are left out, so
        // the sheet can then close only through dismissal or a lifecycle stop.
        if(viewModel.types.value.isEmpty()){
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                EmptyDataView()
            }
        }else{
            LazyColumn(modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()) {
                // A tap only moves the pending choice. The check follows whichever item equals
                // selected.value, so if the seeded value matches no listed item, no row is marked
                // until the user taps one.
                items(viewModel.types.value) { item ->
                    feedbackTypeItem(item, { selected.value = item }, item == selected.value)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 15.dp, top = 11.dp, end = 15.dp, bottom = 33.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Hides the picker without calling selectType, which discards the pending choice.
                Text(
                    text = "取消",
                    modifier = Modifier.weight(1f)
                        .clip(ButtonShape)
                        .background(ThemeState.colorScheme.itemBackground, ButtonShape)
                        .clickable(onClick = { viewModel.setPickerVisible(false) })
                        .padding(vertical = 14.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 16.sp)
                )
                // Passes the pending choice to the view model. This handler does not call
                // setPickerVisible itself, so whether the sheet closes after confirming rests on
                // what selectType does.
                Text(
                    text = "确定",
                    modifier = Modifier.weight(1f)
                        .clip(ButtonShape)
                        .background(ThemeState.colorScheme.accent, ButtonShape)
                        .clickable(onClick = { viewModel.selectType(selected.value) })
                        .padding(vertical = 14.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = ThemeState.colorScheme.onButton, fontSize = 16.sp)
                )
            }
        }
    }
}
