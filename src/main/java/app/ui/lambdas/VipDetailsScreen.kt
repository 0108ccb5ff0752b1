/*
 * Draws a VIP details page as a scrolling column of section titles, three level tables and two
 * numbered rule lists, built from a view model's state and a list of VIP cards. showVipDetails
 * collects the state, starts two loads once, and then shows a loading view, an error view, or the
 * content. The table functions share a cell of 44 by 81 dp, color their cells through
 * pickCellColor, and lay a highlight box over the selected level's row. That box is placed with a
 * literal 44, so changing the cell height means changing the overlay offsets as well.
 */
package app.ui.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import com.dravitro.api.site as currentSite
import com.dravitro.business.activity.vip.details.data.remote.reponse.GameFanshuiHighLow
import com.dravitro.business.activity.vip.privileges.domain.model.VipCard
import app.vip.state.DetailsViewState
import app.vip.state.VipTipsLineBean
import app.ui.ErrorView
import app.ui.placeholder.LoadingView
import app.theme3.ThemeState
import kotlinx.coroutines.launch
import table.TableGrid
import app.compose.appClickable
import app.compose.rememberImagePainter
import app.compose.AppShapes.buttonShape as roundedButtonShape

/**
 * Holds only composable functions and one plain function, with no fields; every color comes from
 * ThemeState.colorScheme at composition time.
 */
object VipDetailsScreen {

    @Composable
    fun showTableCell(modifier: Modifier, height: Dp, content: @Composable () -> Unit) {
        // Height is applied first, then the caller's modifier, then padding, so a background the
        // caller passes fills the whole cell and the 10 dp padding only insets the content.
        Box(
            modifier = Modifier.height(height).then(modifier).padding(horizontal = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }

    @Composable
    fun showFanshuiLabels(weekList: List<GameFanshuiHighLow>, selected: Int) {
        // The value is shown on two lines: its first two characters, then the rest
        val probe = weekList.getOrNull(0)?.fanshuiList?.getOrNull(selected)?.value
        val parts = when {
            probe == null -> null to null
            // Example: "1.20%" has length 5, giving "1." on the first line and "20%" on the
            // second; a value of length 2 or less goes entirely on the first line.
            probe.length > 2 -> probe.substring(0, 2) to probe.substring(2)
            else -> probe to null
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = parts.first ?: "", color = ThemeState.colorScheme.textPrimary, fontSize = 12.sp)
            Text(text = parts.second ?: "", color = ThemeState.colorScheme.textPrimary, fontSize = 12.sp)
        }
    }

    @Composable
    fun showVipDetails(modifier: Modifier, viewModel: VipDetailsViewModel, selected: Int, vipCards: List<VipCard>) {
        // collectAsState recomposes this function each time the view model emits a new state.
        val viewState by viewModel.state().collectAsState()

        // Keyed on Unit, each effect runs once when this function enters composition and not on
        // recomposition; the two loads run as separate coroutines.
        LaunchedEffect(Unit) { viewModel.loadFanshui() }
        LaunchedEffect(Unit) { viewModel.loadWeekInfo() }

        when {
            // Loading is checked before the error, so a state that has both shows the loading
            // view; an error with a null message shows an empty string.
            viewState.loading -> {
                Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoadingView()
                }
            }
            viewState.error != null -> {
                Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    ErrorView(message = viewState.error?.message ?: "")
                }
            }
            else -> {
                // When not loading, with no error but a null fanshuiList, this returns and nothing
                // is drawn for the content.
                val fanshuiList = viewState.fanshuiList ?: return
                // The scope lets the back-to-top click start the suspend animateScrollTo from a
                // plain callback.
                val scope = rememberCoroutineScope()
                val scrollState = rememberScrollState()
                Column(modifier = modifier.fillMaxWidth().verticalScroll(scrollState)) {
                    showSectionTitle("VIP返水比例")
                    showLevelTimeline(selected = selected, weekList = fanshuiList)
                    // The note text is assembled from fixed text and the site's platform name.
                    Text(
                        text = "注：以上为" + currentSite.platformName + "官方场馆最高返水比例，具体返水金额请以实际游戏为准，其它疑问请联系7*24在线客服咨询。\n",
                        modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
                        color = ThemeState.colorScheme.textSecondary,
                        fontSize = 12.sp
                    )
                    showSectionTitle("VIP取款额度")
                    showVipCards(selected = selected, vipCards = vipCards)
                    showSectionTitle("活动的一般条款与规则")
                    // remember keeps the list across recompositions; its indices 1 to 7 continue
                    // as 8 and 9 in promotionRules, so numbering runs on past the week table.
                    val rules = remember {
                        listOf(
                            VipTipsLineBean("晋升标准", 1, "晋级标准：累积存款和投注额达到相对应级别的要求 即可次日24点前晋级相对应VIP等级。", ""),
                            VipTipsLineBean("晋升顺序", 2, "VIP等级达到相应的要求可每天晋升一级，但VIP等级不可越级晋升。", ""),
                            VipTipsLineBean("保级要求", 3, "会员在达到某VIP等级后，90天内投注需要完成保级要求。如果在此期间完成晋升，保级要求重新按照当前等级计算。", ""),
                            VipTipsLineBean("降级标准", 4, "如果会员在一个季度（90天计算）内没有完成相应的保级要求流水，系统会自动降级一个等级，相应的返水及其它优惠也会随之调整至降级后的等级。", ""),
                            VipTipsLineBean("升级礼金", 5, "升级礼金需要会员升到新等级后自主领取，每个级别的升级礼金每位会员仅能获得1次。（1倍流水即可取款）", ""),
                            VipTipsLineBean("生日礼金", 6, "生日礼金：生日礼金仅可生日当天前往福利中心进行自主领取，逾期作废。会员在注册90天内过生日，今年将不能领取生日礼金。注册时间＞90天的会员才可领取，每年可领取1次。（1倍流水即可提款）", ""),
                            VipTipsLineBean("每周红包", 7, "会员在上一周（周六0点至周五23点59分59秒）达到会员VIP等级（以周五23:59的VIP等级为准）对应的有效投注要求，即可在每周六的13点后前往福利中心领取每周红包，每周三24点后红包将会过期，请及时领取。红包仅支持转入场馆钱包，满足对应场馆流水要求即可解锁。各等级红包金额和领取要求详见VIP详情-每周红包规则表", ""),
                        )
                    }
                    showRuleList(list = rules)
                    // Draws nothing when the state's weekInfoList is null.
                    showWeekList(viewState = viewState, selected = selected)
                    Spacer(modifier = Modifier.height(8.dp))
                    val promotionRules = remember {
                        listOf(
                            VipTipsLineBean("晋级优惠", 8, "可在VIP页面自助领取，领取晋级优惠活动后开始计算活动有效流水，有效流水达到【（本金+红利）X 流水倍数】即可提款。此优惠不与平台其他优惠共享，仅与返水优惠共享", "注：达到流水额度或余额低于5元时转入任意金额即可解锁场馆。"),
                            VipTipsLineBean("VIP晋级", 9, "每个等级的VIP晋级优惠仅支持指定场馆申请。（只可申请符合当前等级的晋级优惠）", currentSite.platformName + "保留对活动的修改、停止及最终解释权。"),
                        )
                    }
                    showRuleList(list = promotionRules)
                    // The click modifier sits before the padding, so the padded area is part of
                    // the click target, and the clip shapes both the background and the click
                    // area.
                    Box(modifier = Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
                        Text(
                            text = "回到顶部",
                            modifier = Modifier.clip(roundedButtonShape)
                                .background(ThemeState.colorScheme.button().background, RectangleShape)
                                .appClickable(onClick = { scope.launch { scrollState.animateScrollTo(0) } })
                                .padding(horizontal = 30.dp, vertical = 12.dp),
                            color = ThemeState.colorScheme.button().content
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun showLevelTimeline(selected: Int, weekList: List<GameFanshuiHighLow>) {
        // These sizes must match the 44 used in the overlay offset below.
        val cellHeight = 44.dp
        val cellWidth = 81.dp
        Box(modifier = Modifier.background(ThemeState.colorScheme.tableBackground, RectangleShape)) {
            // One header row plus one row per entry.
            val rowCount = weekList.size + 1
            // Columns are counted from the first entry's list only, plus the grade column. With no
            // entries, or a null list, the count is 0.
            val columnCount = (weekList.getOrNull(0)?.fanshuiList?.size ?: -1) + 1
            // The height grows with the rows: 11 entries give 12 rows and 12 × 44 = 528 dp. For
            // each cell a FanshuiGridContent is built from the same four arguments, passing the
            // cell sizes as raw dp floats, and is then invoked with the row and column.
            TableGrid(
                Modifier.height(cellHeight * (weekList.size + 1)),
                rowCount,
                columnCount,
                0,
                1,
                0.dp,
                0.dp,
                null,
                null
            ) { row, column ->
                FanshuiGridContent(selected, cellWidth.value, cellHeight.value, weekList)(row, column)
            }
            // Marks the row of the selected VIP level
            Box(
                modifier = Modifier.padding(top = ((selected + 1) * 44 - 3.5).dp).height(51.dp).width(cellWidth),
                contentAlignment = Alignment.Center
            ) {
                // The enclosing box is pushed down by (selected + 1) × 44 − 3.5 dp and is 51 dp
                // tall, so it overhangs the selected row by 3.5 dp above and below. Example:
                // selected 2 puts it at 128.5 to 179.5 dp, around row 3 at 132 to 176 dp. This
                // image stretches the highlight background to fill it.
                Image(
                    painter = painterResource(R.mipmap.table_selected_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // selected is used here as a level number, so levelIconRes gives 0 and any value
                // above 10 the level-0 icon.
                Image(
                    painter = rememberImagePainter(levelIconRes(selected)),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp)
                )
            }
        }
    }

    @Composable
    fun showWeekList(viewState: DetailsViewState, selected: Int) {
        // Returns without drawing when the state has no week list.
        val weeks = viewState.weekInfoList ?: return
        val cellHeight = 44.dp
        val cellWidth = 81.dp
        Box(modifier = Modifier.background(ThemeState.colorScheme.tableBackground, RectangleShape)) {
            // One column per week plus the label column.
            val columnCount = weeks.size + 1
            // The row count is fixed at 12, a header plus 11 level rows, whatever data is passed,
            // so the table is always 12 × 44 = 528 dp tall.
            TableGrid(
                Modifier.height(cellHeight * 12),
                12,
                columnCount,
                0,
                1,
                0.dp,
                0.dp,
                null,
                null
            ) { row, column ->
                val level = row - 1
                // Row 0 is the header, so level is −1 there. The column is passed as reqType and
                // the row as vipLevel, which makes column 0 striped only and marks the selected
                // row in the other columns.
                val cellColor = pickCellColor(column, row, selected)
                // Only the top-left header cell gets a fixed width; the other cells take their
                // size from the grid.
                showTableCell(
                    modifier = (if (row == 0 && column == 0) Modifier.width(cellWidth) else Modifier)
                        .background(cellColor, RectangleShape),
                    height = cellHeight
                ) {
                    // Receives both the grid position and the derived level, together with the
                    // selection and the week list.
                    VipWeekCell(row, column, level, selected, weeks)
                }
            }
            // Marks the row of the selected VIP level
            Box(
                modifier = Modifier.padding(top = ((selected + 1) * 44 - 3.5).dp).height(51.dp).width(cellWidth),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.mipmap.table_selected_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                Image(
                    painter = rememberImagePainter(levelIconRes(selected)),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp)
                )
            }
        }
    }

    @Composable
    fun showSectionTitle(s: String) {
        // A 44 dp striped bar with a small accent mark and a bold 16 sp title.
        Row(
            modifier = Modifier.fillMaxWidth().height(44.dp)
                .background(ThemeState.colorScheme.stripeBackground, RectangleShape)
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            showSpacer()
            Text(
                text = s,
                modifier = Modifier.padding(start = 6.dp),
                color = ThemeState.colorScheme.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    fun showRuleList(list: List<VipTipsLineBean>) {
        // Each item emits its rows straight into the caller's column with no wrapper: a
        // badge-and-title row, the content, an optional note, then an 8 dp gap.
        for (item in list) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
                // A 15 dp circular badge showing the item's index; removing the font padding keeps
                // a 13 sp digit centered within that small height.
                Text(
                    text = item.index.toString(),
                    modifier = Modifier.size(15.dp).clip(CircleShape)
                        .background(ThemeState.colorScheme.badgeBackground, RectangleShape),
                    color = ThemeState.colorScheme.badgeText,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 13.sp, platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Text(
                    text = item.title,
                    modifier = Modifier.padding(start = 8.dp),
                    color = ThemeState.colorScheme.textPrimary,
                    fontSize = 15.sp
                )
            }
            Text(
                text = item.content,
                modifier = Modifier.padding(horizontal = 15.dp),
                color = ThemeState.colorScheme.textPrimary,
                fontSize = 12.sp
            )
            // The note line is only added when the note is non-empty, so "" leaves no extra 8 dp
            // padding.
            if (item.note.length > 0) Text(
                text = item.note,
                modifier = Modifier.padding(horizontal = 15.dp).padding(top = 8.dp),
                color = ThemeState.colorScheme.highlight,
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    @Composable
    fun showSpacer() {
        // A 3 by 14 dp rounded bar in the primary color, placed before each section title.
        Spacer(
            modifier = Modifier.width(3.dp).height(14.dp).clip(CircleShape)
                .background(ThemeState.colorScheme.primary)
        )
    }

    @Composable
    fun showVipCards(selected: Int, vipCards: List<VipCard>) {
        val cellHeight = 44.dp
        val cellWidth = 81.dp
        Box(modifier = Modifier.background(ThemeState.colorScheme.tableBackground, RectangleShape)) {
            // A header row followed by one row per card, all at cellHeight, so row n starts at n ×
            // 44 dp and the overlay below lines up with it.
            Column {
                Row {
                    // pickCellColor(0, 0, …) always gives the table background, whatever the
                    // selection.
                    val headerColor = pickCellColor(0, 0, selected)
                    showTableCell(Modifier.width(cellWidth).background(headerColor, RectangleShape), cellHeight) {
                        VipLabels.vipLevelText()
                    }
                    showTableCell(Modifier.weight(1f).background(headerColor, RectangleShape), cellHeight) {
                        VipLabels.withdrawCountText()
                    }
                    showTableCell(Modifier.weight(1f).background(headerColor, RectangleShape), cellHeight) {
                        VipLabels.dailyDepositText()
                    }
                }
                // Cards are indexed from 0 but shown from row 1, so index + 1 is passed as the
                // row. Example: with selected 3, card 3 is row 4, so column 0 is striped (even
                // row) and columns 1 and 2 get the selected overlay.
                vipCards.forEachIndexed { index, card ->
                    val bgA = pickCellColor(0, index + 1, selected)
                    val bgB = pickCellColor(1, index + 1, selected)
                    val bgC = pickCellColor(2, index + 1, selected)
                    // Only the selected card's text uses the highlight color.
                    val textColor = if (index == selected) ThemeState.colorScheme.highlight else ThemeState.colorScheme.textPrimary
                    Row(modifier = Modifier.fillMaxWidth()) {
                        showTableCell(Modifier.width(cellWidth).background(bgA, RectangleShape), cellHeight) {
                            // The icon's level is the card's list position, not a field of the
                            // card.
                            VipLevelIcon(level = index)
                        }
                        showTableCell(Modifier.weight(1f).background(bgB, RectangleShape), cellHeight) {
                            VipCardDText(card = card, color = textColor)
                        }
                        showTableCell(Modifier.weight(1f).background(bgC, RectangleShape), cellHeight) {
                            VipCardEText(card = card, color = textColor)
                        }
                    }
                }
            }
            // Marks the row of the selected VIP level
            Box(
                modifier = Modifier.padding(top = ((selected + 1) * 44 - 3.5).dp).height(51.dp).width(cellWidth),
                contentAlignment = Alignment.Center
            ) {
                // Same overlay as in the other tables. It only lines up while the header and each
                // card row stay at 44 dp.
                Image(
                    painter = painterResource(R.mipmap.table_selected_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                Image(
                    painter = rememberImagePainter(levelIconRes(selected)),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp)
                )
            }
        }
    }

    @Composable
    fun pickCellColor(reqType: Int, vipLevel: Int, gameRole: Int): Color = when {
        reqType == 0 && vipLevel == 0 -> ThemeState.colorScheme.tableBackground
        reqType == 0 -> if ((vipLevel and 1) == 0) ThemeState.colorScheme.stripeBackground else ThemeState.colorScheme.tableBackground
        vipLevel - 1 == gameRole -> ThemeState.colorScheme.selectedOverlay.copy(alpha = 0.4f)
        vipLevel > 0 && (vipLevel and 1) == 0 -> ThemeState.colorScheme.stripeBackground
        else -> ThemeState.colorScheme.tableBackground
    }

    fun levelIconRes(level: Int): Int {
        // Returns a drawable resource id; levels 1 to 10 each have their own icon, while 0,
        // negatives and anything above 10 use the level-0 icon.
        return when (level) {
            1 -> R.mipmap.table_vip_01
            2 -> R.mipmap.table_vip_02
            3 -> R.mipmap.table_vip_03
            4 -> R.mipmap.table_vip_04
            5 -> R.mipmap.table_vip_05
            6 -> R.mipmap.table_vip_06
            7 -> R.mipmap.table_vip_07
            8 -> R.mipmap.table_vip_08
            9 -> R.mipmap.table_vip_09
            10 -> R.mipmap.table_vip_10
            else -> R.mipmap.table_vip_00
        }
    }
}
