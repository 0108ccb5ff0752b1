package app.theme3

/**
 * Subclasses must assign both lateinit themes before anything reads them.
 */
open class ColorSchemePair {
    lateinit var light: GameTheme
    lateinit var dark: GameTheme

    constructor()

    /** A pair that gets both themes at once. */
    constructor(lightColors: GameTheme, darkColors: GameTheme) {
        light = lightColors
        dark = darkColors
    }
}
