/*
 * Holds one BetRecordBean and, when invoked inside a lazy list item, draws it with BetRecordCard.
 */
package app.bet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dravitro.bean.BetRecordBean

class BetRecordItemContent(
    private val bean: BetRecordBean
) {
    @Composable
    operator fun invoke(content: LazyItemScope) {
        BetRecordCard(bean)
    }
}
