/*
 * Immutable holder for the two codes iCode and rCode, both optional in the constructor.
 */
package app.data

data class InstallBean(
    val iCode: String = "",
    val rCode: String = "",
)
