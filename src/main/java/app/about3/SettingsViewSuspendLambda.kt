package app.about3

import app.callbacks.TaggedLambda3
import app.compose.LazyItemOrLogToggle
import v.d1_2
import y1.a0_2
import androidx.navigation.NavHostController as w_2

/**
 * 设置视图的指针输入处理
 */
public suspend fun settingsViewSuspendLambda(
    scrollState: a0_2,
    navController: w_2
) {
    // navController is captured in a TaggedLambda3 built anew on each call.
    d1_2.d(scrollState, LazyItemOrLogToggle(1), null, TaggedLambda3(3, navController), 5)
}
