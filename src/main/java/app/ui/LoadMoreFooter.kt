/*
 * Shows a centered status line under a list and wires a pull-past-the-end gesture into a
 * SwipeState. rememberPullState builds one SwipeState per coroutine scope from dp thresholds
 * converted to pixels, and refreshes its enabled flag and thresholds after each composition.
 * nestedPullModifier hands that state to a PullNestedScrollConnection through two functions. The
 * first turns each scroll delta into a non-negative offset and a damped indicator position. The
 * second, on release, may call onLoadMore and resets the offset.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import theme.appColors
import kotlin.math.abs
import kotlin.math.pow

/**
 * 加载更多的Footer
 */
@Composable
fun loadMoreFooter(
    /**
     * 布局修饰
     */
    modifier: Modifier = Modifier.fillMaxWidth().padding(10.dp),

    /**
     * 是否还有更多数据
     */
    isLoadMore: Boolean,

    /**
     * 还有更多数据时的文字
     */
    pullText: String = "上拉加载更多",

    /**
     * 数据加载完毕时的文字
     */
    releaseText: String = "数据加载完毕～",

    /**
     * 文本字号
     */
    textSizeStyle: TextUnit = 12.sp,
    /**
     * 文本颜色
     */
    textContentColor: Color = appColors().textSecondary,
) {
    // 状态文本控制

    val currentText = if (!isLoadMore) releaseText else pullText

    // A caller-supplied modifier replaces the default entirely, including its 10dp padding.
    Box(
        modifier = modifier
    ) {
        Text(
            text = currentText,
            modifier = Modifier.align(Alignment.Center),
            color = textContentColor,
            fontSize = textSizeStyle
        )
    }
}

fun Modifier.nestedPullModifier(
    state: SwipeState,
    enableNestedScroll: Boolean
): Modifier {
    // 上拉过程:处理滚动事件与自定义状态交互
    class PullOffsetFunction(private val state: SwipeState) : (Float) -> Float {
        override fun invoke(delta: Float): Float {
            if (state._executing()) return 0f

            var consumed = 0f
            // 计算当前可消耗的滚动量
            val currentOffset = state.offset
            // Subtracting delta means a negative delta grows the offset, while a positive one
            // shrinks it but never below zero; with offset 10, delta -5 gives 15 and consumed 5,
            // and delta 30 gives 0 and consumed -10.
            val newOffset = (currentOffset.floatValue - delta).coerceAtLeast(0f)
            consumed = newOffset - currentOffset.floatValue
            currentOffset.floatValue = newOffset

            // 超过阈值后按阻尼计算指示器位置
            val maxOffset = state.maxOffset
            // Up to maxOffset the indicator follows pulledDistance one to one; beyond it t is
            // clamped to 0..2 and t - t²/4 flattens, capping the value at twice maxOffset, so with
            // maxOffset 100 a pull of 200 gives 175 and 300 or more gives 200.
            val scaledVelocity = if (state.pulledDistance() <= maxOffset.floatValue) {
                state.pulledDistance()
            } else {
                val t = (abs(state.pulledDistance() / maxOffset.floatValue) - 1f)
                    .coerceIn(0f, 2f)
                maxOffset.floatValue + maxOffset.floatValue * (t - t.pow(2) / 4)
            }
            state.velocity.floatValue = scaledVelocity
            return consumed
        }
    }

    // 松手回调:超过阈值时触发加载，并重置拉动状态
    class PullReleaseFunction(private val state: SwipeState) : suspend (Float) -> Float {
        override suspend fun invoke(velocity: Float): Float {
            if (state._executing()) return 0f

            // 触发加载回调
            if (state.pulledDistance() > state.maxOffset.floatValue) {
                state.onLoadMore.value()
            }

            // 重置拉动状态
            state.scope.launch { state.animateIndicator(0f) }
            val offset = state.offset
            // Read before offset is cleared: no pending pull or a negative fling yields 0,
            // otherwise the whole velocity is returned.
            val result = if (offset.floatValue == 0f || velocity < 0f) 0f else velocity
            offset.floatValue = 0f
            return result
        }
    }

    // 挂载嵌套滚动连接
    return nestedScroll(
        connection = PullNestedScrollConnection(
            PullOffsetFunction(state),
            PullReleaseFunction(state),
            enableNestedScroll
        )
    )
}

@Composable
fun rememberPullState(enabled: Boolean, onLoadMore: () -> Unit): SwipeState {
    // 拉动阈值
    val loadMoreThreshold = LoadMoreTriggerDistance
    val releaseThreshold = LoadMoreReleaseDistance

    require(loadMoreThreshold > 0.dp) { "The load more trigger must be greater than zero!" }

    val coroutineScope = rememberCoroutineScope()
    // Lets the remembered SwipeState call the latest onLoadMore although the state is built once
    // per scope.
    val currentOnPull = rememberUpdatedState(onLoadMore)

    // 转换Dp为像素值（Compose中需通过Density换算）
    val density = LocalDensity.current
    val loadMoreThresholdPx = with(density) { loadMoreThreshold.toPx() }
    val releaseThresholdPx = with(density) { releaseThreshold.toPx() }

    val swipeState = remember(coroutineScope) {
        SwipeState(
            coroutineScope,
            currentOnPull,
            releaseThresholdPx,
            loadMoreThresholdPx
        )
    }
    // Runs after every successful composition, so a new enabled flag or density reaches the
    // existing state without recreating it.
    SideEffect {
        swipeState.setExecuting(enabled)
        swipeState.setThreshold(loadMoreThresholdPx)
        swipeState.setReleaseOffset(releaseThresholdPx)
    }
    return swipeState
}
