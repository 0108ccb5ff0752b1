/*
 * Shows a filter bottom sheet for the welfare center with three choice groups (type, status, time)
 * and cancel/confirm buttons. The choices live in local draft states seeded from the view model's
 * bonusType, hallOption and dateRange, so tapping options does not write to the view model. Cancel
 * calls closeSheet, while confirm passes all three drafts to applyFilter in one call. The sheet is
 * drawn only while showSheet is true, and both dismissing and cancelling go through
 * viewModel.closeSheet.
 */
package welfare

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.textStyle
import app.callbacks.OptionChip
import app.compose.PillShape
import app.compose.noRippleClickable
import app.labels.label
import app.theme3.ThemeModalBottomSheet
import app.theme3.ThemeState

/**
 * Opt-in is required because rememberModalBottomSheetState belongs to the experimental Material3
 * API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable

fun showSettingsSheet(viewModel: WelfareCenterVm) {
    // Returning before any remember call means the drafts below leave composition while the sheet
    // is hidden, so each reopening seeds them again from the view model and an unconfirmed edit is
    // lost.
    if (!viewModel.showSheet.value) return

    // 初始值：来自 VenueSession
    val draftBonusType = remember { mutableStateOf(viewModel.bonusType.value) }
    // Like the other drafts, this is read on first composition only; a later change to
    // viewModel.hallOption while the sheet stays open does not reach it.
    val draftHallOption = remember { mutableStateOf(viewModel.hallOption.value) }
    val draftDateRange = remember { mutableStateOf(viewModel.dateRange.value) }


    val isDark = ThemeState.colorScheme.background
    val containerColor = ThemeState.colorScheme.background
    // Keyed on viewModel, so the same dismiss lambda is reused until viewModel changes.
    val closeSheet = remember(viewModel) {
        {
            viewModel.closeSheet()
        }
    }
    // skipPartiallyExpanded makes the sheet go straight from hidden to fully expanded, with no
    // half-height stop.
    val sheetState = (rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    ))

    ThemeModalBottomSheet(
        onDismiss = closeSheet,
        sheetState = sheetState,
        containerColor = containerColor,
        contentColor = isDark,
    ) {
        // The fixed 704dp height gives the weighted scroll area below a bounded size, which keeps
        // the footer buttons pinned at the bottom while the choices scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(704.dp)
                .padding(start = 15.dp, end = 15.dp, bottom = 29.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // weight(1f) gives this column whatever the footer and padding leave, e.g. 704 − 29
            // bottom padding − (20 top padding + 44 button) = 611dp, and only this part scrolls.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = "类型", modifier = Modifier.padding(vertical = 20.dp), style = textStyle(18.sp, 20.sp)
                )

                // A lazy grid inside verticalScroll must not get an unbounded height, which
                // Compose rejects for nested same-direction scrolling, so heightIn(max = 300.dp)
                // supplies the bound. Adaptive(100.dp) fits as many columns of at least 100dp as
                // the width allows, e.g. a 330dp width with 10dp spacing gives (330 + 10) / (100 +
                // 10) = 3 columns.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(100.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 300.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Receives the draft holder rather than a plain value, so whatever it stores
                    // there stays local until 确认 passes it to applyFilter.
                    bonusTypeItems(viewModel, draftBonusType)
                }

                Text(
                    text = "状态", modifier = Modifier.padding(vertical = 20.dp), style = textStyle(18.sp, 20.sp)
                )

                // Same bounded-height rule as the type grid, with a lower cap of 180dp.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(100.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 180.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    hallOptionItems(viewModel, draftHallOption)
                }

                Text(
                    text = "时间", modifier = Modifier.padding(vertical = 20.dp), style = textStyle(18.sp, 20.sp),
                )

                // The time options sit in one row rather than a grid, so every entry in
                // viewModel.dateRanges has to fit the width at once.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    for (dateRange in viewModel.dateRanges) {
                        // weight(1f) splits the row evenly, e.g. three ranges in a 330dp row with
                        // two 10dp gaps get about 103dp each. Selection is the equality of
                        // draftDateRange with this entry, used both for the primary-colored border
                        // and for the flag passed to OptionChip; a tap only rewrites the draft.
                        OptionChip(
                            Modifier
                                .weight(1f)
                                .height(30.dp)
                                .clip(PillShape)
                                .clipToBounds()
                                .background(ThemeState.colorScheme.background, PillShape)
                                .border(
                                    0.5.dp,
                                    if (draftDateRange.value == dateRange) ThemeState.colorScheme.primary
                                    else ThemeState.colorScheme.extended.border,
                                    PillShape
                                )
                                .noRippleClickable(onClick = { draftDateRange.value = dateRange }),
                            draftDateRange.value == dateRange,
                            dateRange.label,
                            TextStyle(color = ThemeState.colorScheme.primary, fontSize = 14.sp),
                            TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp),
                        )
                    }
                }
            }

            // footer buttons
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Cancel leaves the drafts unapplied; they are dropped once the sheet leaves
                // composition.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp)
                        .clip(PillShape)
                        .clipToBounds()
                        .background(ThemeState.colorScheme.secondary.copy(alpha = 0.15f), PillShape)
                        .noRippleClickable(onClick = { viewModel.closeSheet() }),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "取消",
                        style = TextStyle(
                            color = ThemeState.colorScheme.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
                // Confirm sends all three drafts together, in the order dateRange, bonusType,
                // hallOption; this lambda itself does not call closeSheet.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp)
                        .clip(PillShape)
                        .clipToBounds()
                        .background(ThemeState.colorScheme.extended.buttonBackground, PillShape)
                        .noRippleClickable(onClick = {
                            viewModel.applyFilter(draftDateRange.value, draftBonusType.value, draftHallOption.value)
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "确认",
                        style = TextStyle(
                            color = ThemeState.colorScheme.extended.buttonText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
        }
    }
}
