/*
 * Draws the strip above pulled content: the status picks a height rule and a body, either a
 * spinner or a line of text. The caller passes the pull progress, the current status, a tip text
 * and a height cap. Progress matters only while pulling down, when it sets the height directly.
 */
package pullrefresh

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.placeholder.LoadingSpinner
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun PullToRefreshIndicator(
    indicatorState: PullRefreshStatus,
    progress: Float,
    color: Color,
    loadTips: String,
    maxHeight: Int
) {
    // Height per status: Default collapses the strip. PullingDown grows about 100 dp per unit of
    // progress, capped at maxHeight, so progress 0.3 gives 30 dp and 0.7 gives 70 dp, cut to 50 dp
    // with the default cap. ReachedThreshold holds the cap, and Refreshing and Success fit their
    // content.
    val modifier = when (indicatorState) {
        PullRefreshStatus.Default -> Modifier
            .height(0.dp)

        PullRefreshStatus.PullingDown -> Modifier
            .height(min((100 * progress).roundToInt(), maxHeight).dp)

        PullRefreshStatus.ReachedThreshold -> Modifier
            .height(maxHeight.dp)

        PullRefreshStatus.Refreshing -> Modifier
            .wrapContentHeight()

        PullRefreshStatus.Success -> Modifier
            .wrapContentHeight()

        else -> Modifier
            .height(0.dp)
    }

    // animateContentSize comes before the status height, so each jump between these heights is
    // animated instead of snapping.
    Box(
        modifier =
        Modifier.fillMaxWidth().animateContentSize().then(modifier).padding(5.dp),
        contentAlignment = Alignment.Center,
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A spinner shows once the threshold is reached, or while pulling when there is no tip
            // text. Refreshing gets a spinner in a fixed 42 dp box so the wrapped strip has a
            // height.
            when {
                (indicatorState == PullRefreshStatus.PullingDown && loadTips.isEmpty())
                        || (indicatorState == PullRefreshStatus.ReachedThreshold) -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingSpinner()
                    }
                }

                (indicatorState == PullRefreshStatus.Refreshing) ->
                    Box(
                        modifier = Modifier.fillMaxWidth().height(42.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingSpinner()
                    }

                (indicatorState == PullRefreshStatus.Success) -> {
                    Text(
                        "刷新成功",
                        color = color,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }

                else -> {
                    // Default, and PullingDown with a tip, fall here; in Default the text sits
                    // inside a zero-height strip.
                    Text(
                        loadTips,
                        color = color,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}
