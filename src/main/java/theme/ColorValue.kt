/*
 * Wraps a raw ULong colour value in one read-only property.
 */
package theme

class ColorValue(val value: ULong)
