package presets

/** The transfer page's quick amounts (RMB). */
object TransferAmounts {
    val amounts = listOf(100, 500, 1000, 5000, 10000, 50000)
}
