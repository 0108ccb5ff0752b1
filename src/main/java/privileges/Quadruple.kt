/*
 * Groups four typed values in a Serializable data class whose toString prints them as (a, b, c,
 * d).
 */
package privileges

import androidx.compose.ui.text.font.FontWeight
import java.io.Serializable

data class Quadruple<A, B, C, D>(
    val a: A,val b: B,val c: C,val d: D): Serializable {
    override fun toString(): String = "($a, $b, $c, $d)"
}
