/*
 * Holds fixed composable lambdas for a chat list: an empty slot, two centered 12sp status rows in
 * the theme's secondary text color (no more data, loading) and a 10dp gap. The three list lambdas
 * run in LazyItemScope, so they are meant to be passed as lazy list item content.
 */
package chat.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/**
 * Each lambda is a val on an object, so every caller gets the same instance on every recomposition
 * instead of a newly built lambda; the two text rows differ only in their string.
 */
internal object ChatItemLambdas {

    /** 空内容 */
    internal val emptyContentLambda: @Composable () -> Unit = {}

    /** 没有更多数据提示项 */
    internal val noMoreDataLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "没有更多数据了",
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(color = ThemeState.colorScheme.secondaryText, fontSize = 12.sp)
        )
    }

    /** 加载中提示项 */
    internal val loadingLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "正在加载...",
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(color = ThemeState.colorScheme.secondaryText, fontSize = 12.sp)
        )
    }

    /** 间距项 */
    internal val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
    }
}
