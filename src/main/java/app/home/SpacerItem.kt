/*
 * Composable lazy-list item that calls CompanyLogo at full width with a minimum height taken from
 * a Dp state, skipping when Compose reports nothing changed.
 */
package app.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 间隔
 */
internal class SpacerItem(
    private val heightState: State<Dp>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 17) != 16 || !composer.skipping) {
            // 148 dp is taken off the state: 300 dp gives 152 dp, and states under 148 dp give a
            // negative minimum.
            val spacerHeight = (heightState.value.value - 10 - 138).dp
            CompanyLogo(
                Modifier
                    .heightIn(min = spacerHeight)
                    .fillMaxWidth(1.0f),
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
