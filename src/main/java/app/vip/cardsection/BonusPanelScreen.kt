/*
 * Renders a VIP bonus card. BonusPanel shows a loading placeholder until a BonusInfo arrives, then
 * draws a titled grid of six bonus figures and a row holding a venue selector and an apply button.
 * BonusItem draws one grid cell. VenueSelector shows the chosen venue and, while the caller's
 * venueExpanded flag is true, a picker over bonusInfo.gameVenues. No composable here keeps its own
 * selection or expansion state: the caller owns selectedVenue and venueExpanded and is told of
 * changes through updateVenueSelectorExpanded, checkBonusEligibility and showApplyDialog.
 */
package app.vip.cardsection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import app.common.CanvasDraw
import app.common.MatchRepository
import app.compose.DimenTokens
import app.compose.gapClickable
import app.ui.lambdas.showSpacer
import app.ui.placeholder.LoadingView
import app.ui.showPickerDialog
import app.theme3.ThemeState
import app.vip.model.GameVenue
import app.vip.model.MemberInfo
import privileges.Quadruple
import com.dravitro.business.activity.vip.privileges.domain.model.BonusInfo
import com.dravitro.business.activity.vip.privileges.domain.model.MemberGradeConfigData
import com.dravitro.business.activity.vip.privileges.domain.model.VipCard

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object BonusPanelScreen {

    @Composable
    fun BonusPanel(
        info: BonusInfo?,
        selectedVenue: GameVenue,
        showApplyDialog: () -> Unit,
        modifier: Modifier = Modifier,
        checkBonusEligibility: (Long, Long, Int) -> Unit,
        data: MemberGradeConfigData,
        currentVipGrade: Int,
        card: VipCard?,
        venueExpanded: Boolean,
        updateVenueSelectorExpanded: (Boolean) -> Unit,
    ) {
        // A null info is treated as still loading, and the early return keeps every later read of
        // info from running while it is null.
        if (info == null) {
            Box(modifier = Modifier.heightIn(min = 200.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
                LoadingView()
            }
            return
        }

        Column(
            modifier = modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .background(ThemeState.colorScheme.cardBackground, RectangleShape)
                .padding(10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                showSpacer()
                // The level name falls back to "VIP1" in two cases: when card or levelName is
                // null, and when the name is an empty string.
                Text(
                    text = "${card?.levelName?.ifEmpty { "VIP1" } ?: "VIP1"}  晋级优惠",
                    modifier = Modifier.padding(start = 4.dp),
                    color = ThemeState.colorScheme.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    style = defaultTextStyle()
                )
            }
            // Keyed on info, so the numbers are reformatted only when a BonusInfo that is not
            // equal to the previous one arrives. Each Quadruple holds a label, the display value,
            // a font weight and a flag that adds a unit suffix. Only the flow-requirements entry
            // sets that flag.
            val items = remember(info) {
                listOf(
                    Quadruple("最低转账", MatchRepository.formatNumber(info.minTransferAmount), FontWeight.Medium, false),
                    Quadruple("红利比例", MatchRepository.formatNumber(info.dividendRate) + "%", FontWeight.Medium, false),
                    Quadruple("最高奖金", MatchRepository.formatNumber(info.bonusLimitAmount), FontWeight.Medium, false),
                    Quadruple("流水倍数", info.flowRequirements.toString(), FontWeight.Medium, true),
                    Quadruple("次数限制", info.cycleName, FontWeight.Normal, false),
                    Quadruple("游戏场馆", "指定场馆", FontWeight.Normal, false)
                )
            }
            // Three cells per row; a short last row is padded so the cells keep equal widths
            items.chunked(3).forEach { columnItems ->
                Row {
                    columnItems.forEach { (label, value, weight, highlighted) ->
                        BonusItem(label, value, weight, modifier = Modifier.weight(1f), highlighted)
                    }
                    // The six current items split into two full rows, so this branch is not taken
                    // today. With four items, the last row would hold one item plus two empty
                    // cells. With five items, it would hold two items plus one empty cell.
                    if (columnItems.size < 3) {
                        CanvasDraw.EmptyCell(Modifier.weight(1f))
                        if (columnItems.size == 1) {
                            CanvasDraw.EmptyCell(Modifier.weight(1f))
                        }
                    }
                }
            }

            val memberInfo = data.memberInfo
            // This is true only when member info exists and its grade equals the grade this panel
            // is drawn for. A null memberInfo yields false, which disables the apply button and
            // switches its label.
            val isCurrentLevel = memberInfo != null && memberInfo.currentVipGrade == currentVipGrade

            Row(
                modifier = Modifier
                    .height(48.dp)
                    .clip(DimenTokens.spacing8)
                    .background(ThemeState.colorScheme.vip.rowBackground, RectangleShape)
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "选择场馆",
                    color = ThemeState.colorScheme.vip.labelText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Box(
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .weight(1f)
                        .height(30.dp)
                        .clip(DimenTokens.spacing8)
                        .background(ThemeState.colorScheme.vip.selectorBackground, RectangleShape),
                ) {
                    VenueSelector(
                        modifier = Modifier.align(Alignment.Center),
                        info,
                        selectedVenue,
                        checkBonusEligibility,
                        isCurrentLevel,
                        memberInfo,
                        venueExpanded,
                        updateVenueSelectorExpanded
                    )
                }
                // Remembered on its three inputs, so the click handler object is rebuilt only when
                // the venue, the level match or the dialog callback changes.
                val applyClick = remember(selectedVenue, isCurrentLevel, showApplyDialog) {
                    ApplyClickAction(selectedVenue, isCurrentLevel, showApplyDialog)
                }
                // The button dims to half alpha when no venue is chosen (empty venueZhName) or the
                // level does not match. Clickability, however, depends on isCurrentLevel alone, so
                // a matching level with no venue still delivers clicks to applyClick.
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(30.dp)
                        .clip(DimenTokens.spacing8)
                        .background(
                            ThemeState.colorScheme.vip.buttonBackground.copy(
                                alpha = if (selectedVenue.venueZhName.isEmpty() || !isCurrentLevel) 0.5f else 1f
                            ),
                            RectangleShape
                        )
                        .gapClickable(enabled = isCurrentLevel, onClick = applyClick),
                ) {
                    // The label depends only on the level match, not on whether a venue has been
                    // picked.
                    Text(
                        text = if (isCurrentLevel) "立即领取" else "等级不符",
                        modifier = Modifier.align(Alignment.Center),
                        color = ThemeState.colorScheme.vip.buttonText.copy(
                            alpha = if (selectedVenue.venueZhName.isEmpty() || !isCurrentLevel) 0.5f else 1f
                        ),
                        fontSize = 14.sp, textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    /**
     * Draws a 68dp-high cell with the value centered near the top and the label pinned to the
     * bottom center.
     */
    @Composable
    fun BonusItem(
        label: String,
        value: String,
        weight: FontWeight,
        modifier: Modifier,
        highlighted: Boolean,
        ) {
        Box(
            modifier = modifier.height(68.dp).fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 12.dp),
            ) {
                // Medium or heavier weights get 24sp and lighter weights get 20sp. In BonusPanel's
                // list, the first four entries are Medium and get 24sp, and the last two are
                // Normal and get 20sp.
                Text(
                    text = value,
                    color = ThemeState.colorScheme.textPrimary,
                    fontSize = if (weight >= FontWeight.Medium) 24.sp else 20.sp,
                    fontWeight = weight
                )
                // Highlighted values get a smaller suffix aligned to the bottom of the row, so it
                // sits on the value's baseline area.
                if (highlighted) {
                    Text(
                        text = "倍",
                        modifier = Modifier.align(Alignment.Bottom),
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 18.sp
                    )
                }
            }
            Text(
                text = label,
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 5.dp),
                color = ThemeState.colorScheme.textSecondary,
                fontSize = 14.sp
            )
        }
    }

    /**
     * The whole selector area acts as a toggle, and the picker dialog is composed alongside it
     * rather than inside the Box.
     */
    @Composable
    fun VenueSelector(
        modifier: Modifier,
        bonusInfo: BonusInfo,
        selectedVenue: GameVenue,
        checkBonusEligibility: (Long, Long, Int) -> Unit,
        isCurrentLevel: Boolean,
        memberInfo: MemberInfo?,
        venueExpanded: Boolean,
        updateVenueSelectorExpanded: (Boolean) -> Unit,
    ) {
        val base = modifier.fillMaxSize()
        // The toggle handler is remembered on the level match and the callback, so it is recreated
        // only when either of them changes.
        val toggleClick = remember(isCurrentLevel, updateVenueSelectorExpanded) {
            VenueToggleAction(isCurrentLevel, updateVenueSelectorExpanded)
        }
        Box(
            modifier = base.gapClickable(onClick = toggleClick),
            contentAlignment = Alignment.TopStart,
        ) {
            // An empty venue name shows the placeholder prompt instead. Long names are cut to one
            // line with an ellipsis.
            Text(
                text = selectedVenue.venueZhName.takeIf { it.isNotEmpty() }
                    ?: "-请选择-",
                modifier = Modifier.align(Alignment.Center),
                color = ThemeState.colorScheme.vip.selectorText,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The dialog exists only while venueExpanded is true. It closes only after the caller acts
        // on updateVenueSelectorExpanded(false) and passes false back.
        if (venueExpanded) {
            val onDismiss = remember(updateVenueSelectorExpanded) {
                { updateVenueSelectorExpanded(false) }
            }
            // The venue count becomes the picker's maxValue. The content lambda uses getOrNull, so
            // an index outside the list renders empty text instead of throwing.
            val size = bonusInfo.gameVenues.size
            // Remembered on the venue data, the member info and the eligibility callback, so the
            // selection handler tracks the latest values of all three.
            val onSelect = remember(bonusInfo, memberInfo, checkBonusEligibility) {
                CollusionBettingRequest(bonusInfo, memberInfo, checkBonusEligibility)
            }
            // On confirm, the picked index goes to onSelect first and the expansion flag is
            // cleared afterwards. Dismissing without confirming only clears the flag.
            showPickerDialog(
                onConfirm = { onSelect(it); onDismiss() },
                maxValue = size,
                content = { index ->
                    val venue = bonusInfo.gameVenues.getOrNull(index)
                    Text(
                        text = venue?.venueZhName ?: "",
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 16.sp
                    )
                },
                onDismissRequest = onDismiss
            )
        }
    }
}
