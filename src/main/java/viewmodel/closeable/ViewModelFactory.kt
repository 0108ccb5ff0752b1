/*
 * Builds the requested model by passing l_2.r(modelClass) to j0_2.c and casting the returned value
 * to T.
 */
package viewmodel.closeable

import androidx.lifecycle.o0_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.viewmodel.CreationExtras
import b3.l_2
import qh.c_2
import util.support.j0_2

object ViewModelFactory: q0_2.b_2 {
    override fun <T : o0_2> create(modelClass: c_2<T>, extras: CreationExtras): T {
        val model = l_2.r(modelClass)
        return j0_2.c(model) as T
    }

}
