/*
 * Collects stateless helpers: a logger lookup, a NavHostController factory, a pass linking layout
 * measurables to constraint state, a composable reading controller state, and a packed constraint
 * calculation. The functions share no state, and each works only on its arguments.
 */
package app.nav

import android.content.Context

import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.runtime.Composable

import app.sport.api.ApiClient
import app.sport.fetch.DateUtils
import app.sport.api.LeaguesCountLoader
import app.sport.api.SportSettings

import app.common.RetryDomainTags
import app.api.request.ApiUtils
import app.api.request.CryptoUtils

import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.business.sport.api.cr.GetLeaguesCountParam

import f0.q2_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import androidx.compose.runtime.MutableState

import androidx.navigation.NavHostController

import c2.m0_2

import app.layout.l_2
import app.layout.t_2

fun obtainLogger(tag: String): jm.b_2 {
    return jm.d_2.b().b().a(tag)
}

fun createNavController(context: Context): NavHostController {
    return NavHostController(context).apply {
        // Registers three objects on v in this order; d_2 is built with v itself.
        v.a(d_2(v))
        v.a(e_2())
        v.a(n_2())
    }
}

fun linkMeasurablesToState(state: t_2, measurables: List<*>) {
    for (i in 0 until measurables.size) {
        val measurable = measurables[i] as m0_2
        // Without any id a fresh object serves as a unique key
        val layoutId = androidx.compose.ui.layout.a_2.a(measurable)
            ?: (measurable.c() as? l_2)?.b()
            ?: object {}

        // Binds the measurable to the node found for its id, and also to that node's K when K is
        // present.
        val node = state.a(layoutId)
        if (node != null) {
            node.J = measurable
            node.K?.U = measurable
        }

        val constraintTag = (measurable.c() as? l_2)?.a()
        // Only String ids that already have a node are grouped under their tag, so a fresh-object
        // id is never grouped.
        if (constraintTag != null && layoutId is String) {
            if (state.a(layoutId) != null) {
                state.c.getOrPut(constraintTag) { ArrayList() }.add(layoutId)
            }
        }
    }
}

@Composable
fun rememberNavLazyState(navController: NavHostController): MutableState {
    return g0_2.g(navController.D, null)
}

fun computeConstraints(maxIntrinsicSize: Long, enforceRatio: Boolean, fontScale: Int, density: Float): Long {
    val infinity = Int.MAX_VALUE

    // The width cap stays Int.MAX_VALUE unless enforceRatio or o_2.a(fontScale, 2) holds and e()
    // is true.
    val initialWidth = if (enforceRatio || y2.o_2.a(fontScale, 2)) {
        if (b3.a_2.e(maxIntrinsicSize)) b3.a_2.i(maxIntrinsicSize) else infinity
    } else {
        infinity
    }

    val widthConstraint = if (b3.a_2.k(maxIntrinsicSize) != initialWidth) {
        q2_2.a(density).coerceIn(b3.a_2.k(maxIntrinsicSize), initialWidth)
    } else {
        initialWidth
    }

    val heightConstraint = b3.a_2.h(maxIntrinsicSize)
    // min(0, 262142) is always 0.
    val minWidth = Math.min(0, 262142)

    // Finite widths are capped, so 300000 becomes 262142, while Int.MAX_VALUE passes through
    // unchanged.
    val boundedWidth = if (widthConstraint == infinity) {
        infinity
    } else {
        Math.min(widthConstraint, 262142)
    }

    val localMaxWidth = b3.b_2.e(if (boundedWidth == infinity) minWidth else boundedWidth)

    val localMaxHeight = if (heightConstraint != infinity) {
        Math.min(localMaxWidth, heightConstraint)
    } else {
        infinity
    }

    // The third argument is never above 0.
    return b3.b_2.a(minWidth, boundedWidth, Math.min(localMaxWidth, 0), localMaxHeight)
}

