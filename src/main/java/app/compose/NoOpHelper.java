/*
 * Holds a static method that does nothing and returns immediately.
 */
package app.compose;

public final class NoOpHelper {
   public static void noop() {
   }
}
