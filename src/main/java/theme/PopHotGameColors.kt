package theme

import m1.Brush
import m1.BrushFactory

/**
 * popHotBrush may be null; the bottom background brush is required.
 */
class PopHotGameColors(
    val popHotTitleColor: ULong,
    val popHotSubColor: ULong,
    val popHotBrush: Brush?,
    val brushPopHotGameBottomBg: BrushFactory
)
