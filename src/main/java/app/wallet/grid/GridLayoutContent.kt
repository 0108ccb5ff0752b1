/*
 * Forwards its grid settings to FixedGridLayoutContent, only renaming the margin parameters and
 * reducing both scroll specs to their isScrollable flags.
 */
package app.wallet.grid

import androidx.compose.runtime.Composable
import b1.a_2
import f1.j_2
import t.w1_2

@Composable
internal fun GridLayoutContent(
    modifier: j_2,
    columns: Int,
    rows: Int,
    horMargin: Int,
    verMargin: Int,
    horizontalPadding: Float,
    verticalPadding: Float,
    horizontalScrollSpec: w1_2,
    verticalScrollSpec: w1_2,
    contentAlignment: a_2
) {

    // verticalScrollSpec is passed whole as scrollDirection, while horizontalScrollSpec
    // contributes only its isScrollable flag.
    FixedGridLayoutContent(
        modifier = modifier,
        rows = rows,
        columns = columns,
        scrollDirection = verticalScrollSpec,
        contentAlignment = contentAlignment,
        verticalPadding = verticalPadding,
        horizontalPadding = horizontalPadding,
        horizontalMargin = horMargin,
        verticalMargin = verMargin,
        isHorizontallyScrollable = horizontalScrollSpec.isScrollable,
        isVerticallyScrollable = verticalScrollSpec.isScrollable
    )
}
