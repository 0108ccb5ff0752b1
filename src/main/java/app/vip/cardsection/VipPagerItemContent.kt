/*
 * Draws one pager page as a vipCardItem showing cards[page + 1], with the same shifted index used
 * for cardIndex and vipCardStyle. It shrinks the card as the page moves away from the scroll
 * position.
 */
package app.vip.cardsection

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.theme3.ThemeState
import com.dravitro.business.activity.vip.privileges.domain.model.VipCard

/**
 * Pager项内容
 */
class VipPagerItemContent(
    val pagerState: PagerState,
    val cards: List<VipCard>
) {
    @Composable
    operator fun invoke(page: Int) {
        // 获取当前页和滚动页的偏移量
        val currentPageOffset = (pagerState.currentPage - page).toFloat()
        // Distance of this page from the scroll position, in pages. For example, currentPage 2,
        // page 3 and fraction 0.5 give |−1 + 0.5| = 0.5, so scaleFactor is 1 − 0.05 = 0.95.
        val targetPageOffset = Math.abs(currentPageOffset + pagerState.currentPageOffsetFraction)
        val showCard =
            cards.getOrNull(page + 1)

        vipCardItem(
            vipCard = showCard ?: VipCard(),
            scaleFactor = 1 - targetPageOffset * 0.1f,
            cardIndex = page + 1,
            textStyle = vipCardStyle(
                page + 1,
                ThemeState.currentTheme
            )
        )
    }
}
