package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush as BrushFactory

/**
 * Every field is required; the background comes from a BrushFactory rather than a colour.
 */
class WalletColors(
    val walletTitleColor: Color,

    val walletTextColor: Color,
    val walletSubTextColor: Color,
    val walletBorderColor: Color,
    val walletBgBrush: BrushFactory
)
