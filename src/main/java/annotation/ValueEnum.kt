package annotation

/**
 * Marks an enum that JSON carries as its code (com.base.utils.IEnumValue / SEnumValue), not its
 * name; the app's Moshi reads and writes such enums by code.
 */
@Target(AnnotationTarget.CLASS)
annotation class ValueEnum
