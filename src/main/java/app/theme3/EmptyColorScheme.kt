/*
 * Pairs no themes: light and dark stay unassigned, so reading either throws.
 */
package app.theme3

class EmptyColorScheme : ColorSchemePair()
