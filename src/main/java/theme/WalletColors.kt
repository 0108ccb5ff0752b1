package theme

import m1.BrushFactory

/**
 * Every field is required; the background comes from a BrushFactory rather than a colour.
 */
class WalletColors(
    val walletTitleColor: ULong,

    val walletTextColor: ULong,
    val walletSubTextColor: ULong,
    val walletBorderColor: ULong,
    val walletBgBrush: BrushFactory
)
