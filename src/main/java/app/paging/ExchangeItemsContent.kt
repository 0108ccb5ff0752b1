/*
 * Exposes two composable bodies as plain lambda values: one draws the exchange record card at a
 * paging index, the other shows NameEntryScreen for a navigation destination.
 */
package app.paging

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.mine.NameEntryScreen
import com.dravitro.bean.ExchangeBean
import androidx.paging.compose.LazyPagingItems

/**
 * nameEntryContent casts the given controller to NavHostController, so passing any other
 * NavController kind throws ClassCastException when the destination is composed.
 */
object ExchangeItemsContent {

    /** 列表项：按下标取出兑换记录并绘制卡片。 */
    fun itemContent(items: LazyPagingItems<ExchangeBean>): @Composable LazyItemScope.(Int) -> Unit = { index ->
        ExchangeRecordItem(bean = items[index])
    }

    /** 导航目的地内容。 */
    fun nameEntryContent(navController: NavController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        NameEntryScreen(navController as androidx.navigation.NavHostController)
    }
}
