package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

/**
 * Every field is required; the background comes from a Brush rather than a colour.
 */
class WalletColors(
    val walletTitleColor: Color,

    val walletTextColor: Color,
    val walletSubTextColor: Color,
    val walletBorderColor: Color,
    val walletBgBrush: Brush
)
