/*
 * Renders a lottery record detail page: a summary line with the view model's total prize count and
 * formatted total amount, then a paged list of record cards. The view model is handed to
 * BasePagingLazyColumnView as its paging model. Each loaded index is drawn by a PrizeItemRenderer
 * built around the LazyPagingItems that the view passes back. The empty, error and loading slots
 * come from LotteryRecordLambdas.
 */
package listing

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.compose.BasePagingVm
import app.theme3.ThemeState
import app.compose.BasePagingLazyColumnView
import app.compose.CardShape as cardShape
import com.dravitro.api.LotteryRecordDetailItemBean
import androidx.navigation.NavController

/**
 * 彩票 奖金 汇总描述
 */
@Composable
fun prizeSummary(navController: NavController,vm: LotteryRecordDetailVm) {
    Column {
        Text(
            text = buildAnnotatedString {
                // The labels sit outside the styled spans, so they keep the 12sp secondary text
                // style while the two numbers show as 16sp primary text.
                append("奖品总计:")
                withStyle(
                    style = SpanStyle(
                        color = ThemeState.colorScheme.primaryText,
                        fontSize = 16.sp
                    )
                ) {
                    append(vm.totalCount.toString())
                }
                append("个  礼金总计:")

                withStyle(
                    style = SpanStyle(
                        color = ThemeState.colorScheme.primaryText,
                        fontSize = 16.sp
                    )
                ) {
                    append(formatAmount(vm.totalAmount))
                }
                append("元")


            },
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth(),
            style = TextStyle(
                color = ThemeState.colorScheme.secondaryText,
                fontSize = 12.sp
            )
        )

        // The view model is cast to BasePagingVm<Any> to fit this view's untyped parameter. The
        // content lambda casts the returned controller back to LazyPagingItems of
        // LotteryRecordDetailItemBean, so the model must page that bean type.
        BasePagingLazyColumnView(
            Modifier
                .fillMaxSize()
                .padding(top = 10.dp),
            @Suppress("UNCHECKED_CAST") (vm as BasePagingVm<Any>),
            { refreshController ->
                items(refreshController.itemCount) { PrizeItemRenderer(refreshController as LazyPagingItems<LotteryRecordDetailItemBean>)(this, it) }
            },
            LotteryRecordLambdas.topBarLambda,
            LotteryRecordLambdas.errorRetryLambda,
            LotteryRecordLambdas.bottomBarLambda,
            spacing = 10f
        )
    }

}

/**
 * Drops a zero fractional part. For example, 12.0 becomes "12" through toLong, 12.5 falls through
 * to the number's own toString, and null gives "0".
 */
internal fun formatAmount(amount: Number?): String {
    if (amount == null) return "0"
    val value = amount.toDouble()
    return if (value % 1.0 == 0.0) value.toLong().toString() else amount.toString()
}

/**
 * 奖品 渲染器
 * 对每一条奖品记录进行渲染
 * @param refreshController 奖品刷新数据控制器
 * */
class PrizeItemRenderer(
    private val refreshController: LazyPagingItems<LotteryRecordDetailItemBean>,

    ) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // get(index) also tells the paging library which item is being shown. A null bean means
        // the slot is a placeholder that has not loaded yet, and nothing is drawn for it.
        val bean = refreshController.get(index)
        if (bean != null) {
            // Each card gets a 1dp border in the shared card shape and 10dp inner padding, with
            // the title and detail spaced 7dp apart.
            Column(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .border(1.dp, ThemeState.colorScheme.border, cardShape)
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(7.dp)
            ) {
                Text(
                    text = bean.title,
                    style = TextStyle(
                        color = ThemeState.colorScheme.secondaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
                Text(
                    text = bean.detail,
                    style = TextStyle(
                        color = ThemeState.colorScheme.secondaryText,
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}
