/*
 * Lays out the welfare list screen from WelfareCenterVm state. It shows a filter bar with the
 * selected bonus type, the selected prize status and a toggle, then a summary panel with the date
 * range and totals, then the paged list. Nothing here fetches data. It only reads view-model
 * states, so the screen recomposes whenever loadPage or the filters change them. The toggle is the
 * only control that writes back, and it flips vm.refreshing.
 */
package welfare

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.BasePagingListView
import app.compose.click
import app.compose.tagShape
import app.labels.bonusTypeLabel
import app.labels.dateRangeLabel
import app.labels.prizeStatusLabel
import app.theme3.ThemeState

/**
 * contentPadding comes from BannerPager and is applied once to the outer Column, so every section
 * below sits inside the pager's insets.
 */
@Composable
fun WelfareCenterContent(vm: WelfareCenterVm, contentPadding: PaddingValues) {


    Column(
        Modifier.fillMaxSize().padding(contentPadding)
    ) {
        // Background is set before padding, so the panel colour also fills the 15dp inset. The
        // divider after the first tag gets 15dp padding on each side before its 0.5dp width, so
        // only the thin line is painted.
        Row(
            Modifier.fillMaxWidth()
                .background(
                    ThemeState.colorScheme.panel.background,

                    )
                .padding(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The background comes before the padding, so the filled tag shape spans the text plus
            // its 10dp by 2dp inset.
            Text(
                bonusTypeLabel(vm.selectedType.value),
                modifier = Modifier.background(ThemeState.colorScheme.panel.tagBackground, tagShape)
                    .padding(horizontal = 10.dp, vertical = 2.dp),
                style = TextStyle(
                    color = ThemeState.colorScheme.panel.tagText,
                    fontSize = 12.sp,
                    lineHeight = 20.sp
                )
            )
            // vertical divider between the two filter tags
            Spacer(
                Modifier.padding(horizontal = 15.dp)
                    .width(0.5.dp)
                    .height(24.dp)
                    .background(ThemeState.colorScheme.divider)
            )
            // Uses border instead of background, so this tag is outlined in the accent colour
            // rather than filled, and the outline encloses the padding.
            Text(
                prizeStatusLabel(vm.selectedStatus.value),
                modifier = Modifier.border(0.5.dp, ThemeState.colorScheme.accent, tagShape)
                    .padding(horizontal = 10.dp, vertical = 2.dp),
                style = TextStyle(
                    color = ThemeState.colorScheme.accent,
                    fontSize = 12.sp,
                    lineHeight = 20.sp
                )
            )
            // A weight of 1f takes all the width left in the Row, which pushes the toggle to the
            // right edge.
            Spacer(Modifier.weight(1f))
            // Tapping flips vm.refreshing. The state lives in the view model rather than in
            // remember, so it keeps its value across recompositions.
            Row(
                modifier = Modifier.click(onClick = {
                    vm.refreshing.value = !vm.refreshing.value
                }),
                verticalAlignment = Alignment.CenterVertically

            ) {
                Text(
                    "筛选",
                    style = TextStyle(color = ThemeState.colorScheme.text, fontSize = 14.sp)
                )
                // The arrow is rotated 180 degrees while vm.refreshing is true and points down
                // otherwise.
                Icon(
                    Icons.Filled.KeyboardArrowDown,
                    "",
                    modifier = Modifier.rotate(
                        if(vm.refreshing.value)180f
                        else 0f
                    ),
                    tint = ThemeState.colorScheme.panel.icon
                )
            }


        }
        Column(
            Modifier.padding(top = 10.dp)
                .fillMaxWidth()
                .background(ThemeState.colorScheme.panel.background)
                .padding(start = 15.dp, top = 10.dp, bottom = 10.dp)
        ) {
            Text(
                dateRangeLabel(vm.selectedRange.value),
                style = TextStyle(
                    color = ThemeState.colorScheme.text,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // Both totals are overwritten by each loadPage call. A Float amount prints with a
            // decimal, so 10f shows as 10.0.
            Text(
                "总的记录：${vm.totalCount.value}    总的金额：${vm.totalAmount.value}元",
                style = TextStyle(
                    color = ThemeState.colorScheme.text,
                    fontSize = 14.sp,
                    lineHeight = 19.6.sp
                )
            )
        }

        // In the Column this Box takes the height left after the filter bar and the summary panel.
        Box(
            Modifier.fillMaxSize()
        ) {
            // vm is passed as the paging view model. For each index the list calls the composable
            // returned by WelfareListItemLambda(items, vm).
            BasePagingListView(
                Modifier.fillMaxSize().padding(top = 10.dp),
                vm,
                { items -> items(items.itemCount) { WelfareListItemLambda(items, vm)(it) } },
                header = bottomBarLambda,
                errorContent = errorRetryLambda,
                footer = textButtonLambda,
                paddingStart = 10f
            )
        }

    }

}
