/*
 * Builds the deposit screen parts that let the user pick a deposit method. DepositTypeList draws a
 * header and a grid of DepositTypeItem tiles from a successful paging result. Tapping a tile runs
 * a DepositSelectAction against DepositVm. The tile whose id matches vm.selectedType is drawn as
 * selected. That same selected type also feeds the header's bonus tag and RecommendDownloadRow, so
 * every part redraws from the one shared selection.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@file:JvmName("DepositScreens")

package app.callbacks

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.DimenTokens
import app.compose.ImagePainter
import app.compose.rippleClickable as customClickable
import app.deposit.DepositVm
import coil.compose.AsyncImage
import app.theme3.ThemeState
import app.util2.PagingResult
import widgets.FixedFlowRow
import app.payment.notice.NoticeContent
import com.mgty.eqzd.R
import com.dravitro.api.appConfig
import com.dravitro.bean.DepositTypeBean

/**
 * Tiles are indexed straight into state.data, so the index FixedFlowRow hands each cell must stay
 * below state.data.size, the count passed to it.
 */
@Composable
fun DepositTypeList(state: PagingResult.Success<List<DepositTypeBean>>, vm: DepositVm) {
    // Read once at this level and handed to every tile's select action, since each cell's
    // remembered action needs it.
    val focusManager = LocalFocusManager.current
    Column {
        Row(
            Modifier.padding(start = 14.dp, top = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "存款方式", style = TextStyle(
                    color = ThemeState.colorScheme.onSurface, fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            // The notice link is shown only when the app config turns on showTabSelector.
            if (appConfig.showTabSelector) {
                NoticeContent(linkIconLambda)
            }

            // Takes up the free width, which pushes the bonus tag to the far end of the header
            // row.
            Spacer(Modifier.weight(1f))

            // The tag appears only when a type is selected and its bonus is non-null and
            // non-empty; for example, a bonus of "88" shows "最高优惠88".
            vm.selectedType.value?.bonus?.let {
                if (it.isNotEmpty()) {
                    Text(
                        "最高优惠" + it,
                        Modifier
                            .padding(end = 15.dp)
                            .background(
                                ThemeState.colorScheme.hover.copy(alpha = 0.2f),
                                RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 8.dp),
                        color = ThemeState.colorScheme.hover,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

        }

        FixedFlowRow(
            Modifier
                .padding(start = 14.dp, top = 14.dp, end = 14.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            state.data.size,
            4,
            10.dp,
            0.dp
        ) { _, _, index ->
            val item = state.data[index]
            // Keyed on focus manager, view model and item, so each cell keeps one action until its
            // bean or either dependency changes; the 0 is passed through as is.
            val onClick = remember(focusManager, vm, item) {
                DepositSelectAction(focusManager, vm, item, 0)
            }
            // Selection is compared by id, not by object, so a reloaded bean with the same id
            // still shows as selected.
            val isSelected = vm.selectedType.value?.id == item.id
            DepositTypeItem(
                Modifier
                    .weight(1f)
                    .customClickable(onClick = { onClick.invoke() }),
                item,
                isSelected
            )

        }
    }
}

/**
 * Draws one 64dp-high tile with an icon, a one-line title, an optional extra line, a recommend
 * badge and a selected mark.
 */
@Composable
fun DepositTypeItem(
    modifier: Modifier,
    bean: DepositTypeBean,
    selected: Boolean
) {
    // The clip comes before the caller's modifier, so the caller's click handling is drawn inside
    // the rounded shape.
    Box(
        Modifier
            .clip(DimenTokens.spacing8)
            .then(modifier), Alignment.Center
    ) {

        // Selected tiles get the error-colour fill plus an accent border and title; unselected
        // tiles are transparent with a secondary border and a primary title.
        val bgColor = if (selected) ThemeState.colorScheme.error
        else
            Color.Transparent

        Column(
            Modifier
                .fillMaxWidth(1f)
                .height(64.dp)
                .background(bgColor, DimenTokens.spacing8)
                .border(
                    0.5.dp,
                    if (selected) ThemeState.colorScheme.accent else ThemeState.colorScheme.secondary,
                    DimenTokens.spacing8
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                bean.icon, null, Modifier.size(32.dp)
            )

            Text(
                bean.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = if (selected) ThemeState.colorScheme.accent else ThemeState.colorScheme.primary,
                    fontSize = 11.sp,
                    lineHeight = 14.sp
                )
            )

            // Shown only for non-empty extraText; an extraText of "5" renders "加送5%".
            if (bean.extraText.isNotEmpty()) {
                Text(
                    "加送" + bean.extraText + "%",
                    Modifier.height(10.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = ThemeState.colorScheme.hover,
                        fontSize = 7.sp
                    )
                )
            }
        }

        // Any non-zero recommendLevel shows the same badge; the level's value is not used
        // otherwise.
        if (bean.recommendLevel != 0) {
            Image(
                ImagePainter(R.mipmap.icon_deposit_recommend),
                null,
                Modifier
                    .align(Alignment.TopEnd)
                    .size(30.dp)
            )
        }

        // Drawn last in the Box, so the selected mark sits on top of the tile's bottom-right
        // corner.
        if (selected) {
            Image(
                ImagePainter(R.mipmap.icon_flow_selected),
                null,
                Modifier
                    .size(20.dp)
                    .align(Alignment.BottomEnd)
            )
        }
    }
}

/**
 * Renders nothing when no type is selected or it has no downloads. Otherwise only the first
 * download entry is shown.
 */
@Composable
fun RecommendDownloadRow(vm: DepositVm, context: Context) {
    val list = vm.selectedType.value?.downloads
    if (!list.isNullOrEmpty()) {
        // The non-null assertion relies on the check above having found a non-empty list.
        val data = vm.selectedType.value?.downloads!!.first()

        // The first two paddings sit outside the background as margins, while the last one insets
        // the content within it.
        Row(
            Modifier
                .padding(bottom = 51.dp)
                .padding(horizontal = 15.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(ThemeState.colorScheme.error, DimenTokens.largeShape)
                .padding(start = 13.dp, end = 10.dp), verticalAlignment =
                Alignment.CenterVertically
        ) {

            Image(
                ImagePainter(data.icon), "",
                Modifier
                    .padding(end = 9.dp)
                    .size(26.dp)
            )

            Text(
                data.desc, Modifier.weight(1f), style = TextStyle(
                    color = ThemeState.colorScheme.onSurface,
                    fontSize = 10.sp
                )
            )

            val onClick = remember(context, data) { RecommendDownloadAction(context, 0, data) }
            // Clickable comes before the inner padding, so the tap area covers the whole padded
            // pill.
            Text(
                data.downloadText,
                Modifier
                    .background(
                        ThemeState.colorScheme.tagStyle.surface,
                        DimenTokens.largeShape
                    )
                    .clickable(onClick = onClick)
                    .padding(horizontal = 12.dp),
                style = TextStyle(
                    color = ThemeState.colorScheme.tagStyle.onSurface,
                    fontSize = 10.sp,
                    lineHeight = 16.sp
                )
            )

        }
    }
}
