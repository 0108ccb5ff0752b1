package theme

/**
 * Holds two required colours with no defaults, first and second.
 */
class PairColors(
    val pairFirstColor: ULong,
    val pairSecondColor: ULong
)
