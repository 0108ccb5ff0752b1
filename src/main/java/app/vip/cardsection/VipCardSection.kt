/*
 * Draws a VIP section: a swipeable pager of level cards, a label and switcher for the card one
 * level ahead, a progress bar between the member's current and next grade icons, and rows of
 * turnover and deposit totals. drawFlowSummary is the entry point and calls drawLevelProgress,
 * which owns the PagerState and hands it to drawLevelLabel so the previous and next actions scroll
 * the same pager. Swipe position flows from the pager into the progress, idx and pageIndex states.
 * Those states pick the label card, report the page through onLevelSelected and blend the label
 * color from levelColor. Each page is drawn by drawVipCard with an alpha that fades with distance
 * from the current page.
 */
package app.vip.cardsection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mine.ui.VipProgressBar
import app.theme3.ThemeState
import app.util2.NumberUtils
import app.vip.compose.VipLevelSwitcher
import app.vip.icons.LevelIcons
import app.vip.model.MemberInfo
import com.mgty.eqzd.R
import com.dravitro.business.activity.vip.privileges.domain.model.VipCard
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch

/**
 * 卡片区域
 */
@Composable
fun drawVipCard(card: VipCard, alpha: Float, level: Int, color: Color) {
    // Levels 2 to 10 each pick their own background; every other value, including 1, 0, negatives
    // and anything above 10, falls back to card 01.
    val bgRes = when (level) {
        2 -> R.mipmap.vip_card_02
        3 -> R.mipmap.vip_card_03
        4 -> R.mipmap.vip_card_04
        5 -> R.mipmap.vip_card_05
        6 -> R.mipmap.vip_card_06
        7 -> R.mipmap.vip_card_07
        8 -> R.mipmap.vip_card_08
        9 -> R.mipmap.vip_card_09
        10 -> R.mipmap.vip_card_10
        else -> R.mipmap.vip_card_01
    }
    // Alpha is set on a graphics layer around the whole box, so the background and both text
    // columns fade together; the pager passes values from 0.5 to 1.
    Box(modifier = Modifier
        .fillMaxWidth()
        .graphicsLayer { this.alpha = alpha }     ) {
        // FillBounds stretches the image to the full width and a fixed 149dp height, which sets
        // the card's height; the text row is laid over it.
        Image(
            painter = painterResource(id = bgRes),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(149.dp),
            contentScale = ContentScale.FillBounds
        )
        // The row sits at the box's bottom centre with 13dp bottom and 20dp side padding, and
        // SpaceBetween pushes the two columns to the left and right edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 13.dp)
                .padding(horizontal = 20.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(modifier = Modifier.align(Alignment.Bottom)) {
                Text(
                    text = NumberUtils.formatAmount(card.validFlow),
                    fontSize = 20.sp,
                    color = color,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "有效流水",
                    fontSize = 12.sp,
                    color = color
                )
            }
            Column(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .alignBy(FirstBaseline)
            ) {
                Text(
                    text = NumberUtils.formatAmount(card.keepLevelFlow),
                    fontSize = 20.sp,
                    color = color,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "保级流水3个月",
                    fontSize = 12.sp,
                    color = color
                )
            }
        }
    }
}

@Composable
fun drawLevelProgress(list: List<VipCard>, horizontalPadding: Float = 34f, height: Float, memberInfo : MemberInfo, onLevelSelected: (Int) -> Unit, ) {
    // Grades count from 1 and pages from 0, so grade 3 opens page 2; a grade of 0 or below is
    // clamped to page 0.
    val initial = (memberInfo.currentVipGrade - 1).coerceAtLeast(0)
    val pagerState = rememberPagerState(initialPage = initial, pageCount = { list.size })
    val progress = remember { mutableStateOf(0f) }
    // This starting value is replaced on first composition by the effects below, which choose the
    // card from the current page.
    val selectedCard = remember { mutableStateOf(list.getOrNull(1)) }
    // idx and pageIndex start on the same page and are only ever written together, from the
    // pager's current page.
    val idx = remember { mutableStateOf(initial.coerceAtLeast(0)) }
    // Both colors are keyed on idx, which holds a page index rather than a grade. The label on page
    // N shows card N + 1, so it gets levelColor(N + 1), the color of that card's grade.
    val colorLeft by remember(idx.value) { mutableStateOf(levelColor(idx.value + 1, ThemeState.darkTheme)) }
    val colorRight by remember(idx.value) { mutableStateOf(levelColor(idx.value + 2, ThemeState.darkTheme)) }
    // Blend between the two level colors while the pager is being swiped
    val labelColor = lerp(colorLeft, if (progress.value < 0f) levelColor(idx.value, ThemeState.darkTheme) else colorRight, abs(progress.value))
    val pageIndex = remember { mutableStateOf(initial) }
    // Runs on first composition and again each time pageIndex changes, then reports the page
    // index, not the grade, to the caller.
    LaunchedEffect(pageIndex.value) {
        // The label shows the card one page ahead (the next level). On the last page the last
        // card itself is shown.
        selectedCard.value = list.getOrNull(pageIndex.value + 1) ?: list.getOrNull(pageIndex.value)
        onLevelSelected(pageIndex.value)
    }
    // Keyed on idx instead; because idx and pageIndex change together, both effects run for the
    // same page change and produce the same card.
    LaunchedEffect(idx.value) {
        selectedCard.value = list.getOrNull(idx.value + 1) ?: list.getOrNull(idx.value)
        onLevelSelected(idx.value)
    }
    // The label is drawn above the pager and receives its state, so the switcher's buttons move
    // this same pager.
    drawLevelLabel(selectedCard.value, memberInfo, labelColor, pagerState, list.size)
    val scope = rememberCoroutineScope()
    // The offset fraction is read during composition, so each frame of a swipe gives a new key,
    // cancels the previous effect and launches a fresh update on the remembered scope. idx and
    // pageIndex only take a new value when currentPage itself changes, so the color keys and card
    // switch once per page while progress changes every frame.
    LaunchedEffect(pagerState.currentPageOffsetFraction) {
        scope.launch {
            // The sign of progress shows which way the pager is dragged; it stays between -0.5
            // and 0.5.
            progress.value = pagerState.currentPageOffsetFraction
            idx.value = pagerState.currentPage
            pageIndex.value = pagerState.currentPage
        }
    }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .height(height.dp)
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = horizontalPadding.dp)
        ) { page ->
            val card = list[page]
            // With currentPage 2 and fraction 0.3, page 3 gets |(-1) + 0.3| = 0.7 and page 2 gets
            // 0.3.
            val pageOffset = ((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction).absoluteValue
            // Alpha is 1 minus half the clamped offset: 0.7 gives 0.65, 0.3 gives 0.85, and a page
            // three away is clamped to offset 1, so alpha never drops below 0.5.
            drawVipCard(card, 1f - pageOffset.coerceIn(0f, 1f) * 0.5f, NumberUtils.unboxInt(card.level), Color.White)
        }
    }
}

/**
 * 当前流水
 */
@Composable
fun drawFlowSummary(
    list: List<VipCard>,
    memberInfo: MemberInfo?,
    onLevelSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    height:Float = 200f
) {
    // Nothing is drawn when there are no cards or no member data; past this check memberInfo is
    // smart-cast to non-null.
    if (list.isEmpty() || memberInfo == null) return

    Column(modifier = modifier) {
        drawLevelProgress(list, height = height, memberInfo = memberInfo, onLevelSelected = onLevelSelected)
        val level = memberInfo.currentVipGrade
        // Icons follow the member's real grade and the grade after it, not the page being viewed,
        // and are looked up again only when the grade changes.
        val currentIcon = remember(level) { LevelIcons.iconRes(level) }
        val nextIcon = remember(level) { LevelIcons.iconRes(level + 1) }

        Row(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 1.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = currentIcon), contentDescription = "")
            // levelPercent is read as 0 to 100: 45 gives 0.45, and values above 100 or below 0
            // clamp to a full or empty bar.
            VipProgressBar(
                progress = (memberInfo.levelPercent.toFloat() / 100f).coerceIn(0f, 1f)
            )
            Image(painter = painterResource(id = nextIcon), contentDescription = "")
        }
        Row(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 1.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "当前流水(元)：", fontSize = 15.sp, color = ThemeState.colorScheme.textSecondary, fontWeight = FontWeight.Medium)
            Text(text = memberInfo.upTotalRecord.toString(), fontSize = 14.sp, color = ThemeState.colorScheme.textPrimary)
            Text(text = " (${memberInfo.upTotalRecord}/${memberInfo.upNeedTotalRecord})", fontSize = 15.sp, color = ThemeState.colorScheme.textSecondary, fontWeight = FontWeight.Bold)
        }
        Row(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 1.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "当前存款(元)：", fontSize = 15.sp, color = ThemeState.colorScheme.textSecondary, fontWeight = FontWeight.Medium)
            Text(text = memberInfo.upTotalRecharge.toString(), fontSize = 14.sp, color = ThemeState.colorScheme.textPrimary)
            Text(text = " (${memberInfo.upTotalRecharge}/${memberInfo.upNeedTotalRecharge})", fontSize = 15.sp, color = ThemeState.colorScheme.textSecondary, fontWeight = FontWeight.Bold)
        }
        Row(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 1.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "你还需要流水：", fontSize = 15.sp, color = ThemeState.colorScheme.textSecondary, fontWeight = FontWeight.Medium)
            // Remaining turnover is the required total minus the current one, floored at zero:
            // need 1000 with current 1200 gives -200, shown as 0.0.
            val needFlow = memberInfo.upNeedTotalRecord - memberInfo.upTotalRecord
            Text(text = (if (needFlow < 0.0) 0.0 else needFlow).toString(), color = ThemeState.colorScheme.textPrimary)
        }
        Row(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 1.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "你还需要存款：", fontSize = 15.sp, color = ThemeState.colorScheme.textSecondary, fontWeight = FontWeight.Medium)
            // Same floor for deposits, so a member past the deposit target sees 0.0 instead of a
            // negative amount.
            val needRecharge = memberInfo.upNeedTotalRecharge - memberInfo.upTotalRecharge
            Text(text = (if (needRecharge < 0.0) 0.0 else needRecharge).toString(), color = ThemeState.colorScheme.textPrimary)
        }
    }
}

/**
 * Draws the centred level label and a switcher whose previous and next actions animate the pager
 * state shared with drawLevelProgress.
 */
@Composable
fun drawLevelLabel(card: VipCard?, memberInfo: MemberInfo, color: Color, pagerState: PagerState, pageCount: Int) {
    // Rebuilt when the card or currentVipGrade changes.
    val labelText = remember(card, memberInfo.currentVipGrade) {
        val v = NumberUtils.unboxInt(card?.level)
        // A card at or below the member's grade gets the reached prefix: grade 3 with card level 3
        // gives "V3 (已达到)", while card level 4 gives "V4 (未达到)".
        val status = if (memberInfo.currentVipGrade >= v) "已" else "未"
        "V$v (${status}达到)"
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        Text(text = labelText, color = color, fontSize = 15.sp,)
    }
    val scope = rememberCoroutineScope()
    // Steps back one page and stops at page 0 instead of asking for page -1.
    val onPrevious: () -> Unit = {
        scope.launch { pagerState.animateScrollToPage((pagerState.currentPage - 1).coerceAtLeast(0)) }
    }
    // Steps forward one page; with pageCount 10, tapping on page 9 animates to page 9 again.
    val onNext: () -> Unit = {
        scope.launch { pagerState.animateScrollToPage((pagerState.currentPage + 1).coerceAtMost(pageCount - 1)) }
    }
    // The switcher receives the same card and blended color as the label, plus the two scroll
    // actions.
    VipLevelSwitcher(null, color, card, onPrevious, onNext)
}

/**
 * Levels 1 to 10 each have a dark and a light theme color. Any other level, such as 0 from a
 * backward drag on the first page or idx + 2 beyond 10, uses the fallback, whose light value
 * matches level 1's.
 */
fun levelColor(level: Int, darkTheme: Boolean): Color = when (level) {
    1 -> Color(if (darkTheme) 4291137099L else 4294826914L)
    2 -> Color(if (darkTheme) 4283993343L else 4285570559L)
    3 -> Color(if (darkTheme) 4294918105L else 4294927072L)
    4 -> Color(if (darkTheme) 4280280576L else 4284153665L)
    5 -> Color(if (darkTheme) 4287256827L else 4288640511L)
    6 -> Color(if (darkTheme) 4294943309L else 4294945373L)
    7 -> Color(if (darkTheme) 4293656795L else 4294901997L)
    8 -> Color(if (darkTheme) 4292689656L else 4293486079L)
    9 -> Color(if (darkTheme) 4294931712L else 4294937384L)
    10 -> Color(if (darkTheme) 4294914867L else 4294933371L)
    else -> Color(if (darkTheme) 4294953327L else 4294826914L)
}
