package privileges

import androidx.compose.ui.text.font.FontWeight as c0_2
import java.io.Serializable

data class Quadruple<A, B, C, D>(
    val a: String,val b: B,val c: c0_2?,val d: Boolean): Serializable {
    /**
     * Prints the four fields in order, in parentheses.
     */
    override fun toString(): String = "($a, $b, $c, $d)"
}
