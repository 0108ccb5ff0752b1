/*
 * Subclasses ColorSchemePair without overriding anything, so every member comes from
 * ColorSchemePair.
 */
package app.theme3

class EmptyColorTheme: ColorSchemePair()
