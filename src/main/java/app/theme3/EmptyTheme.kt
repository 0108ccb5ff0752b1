/*
 * Declares a ColorSchemePair subclass that assigns neither light nor dark itself.
 */
package app.theme3

class EmptyTheme : ColorSchemePair()
