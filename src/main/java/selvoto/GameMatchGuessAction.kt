/*
 * Declares an empty suspending function that does nothing when called.
 */
package selvoto

suspend fun GameMatchGuessAction() {
}
