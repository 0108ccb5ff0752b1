/*
 * Acts as one (Any?) -> Unit callback whose behaviour is picked by kind, and casts value and
 * target to the types that branch needs, so a wrong type throws ClassCastException. The branches
 * run a callback only when every flag is true, copy focus or measured height into holders, push
 * search text to a view model, emit lazy list rows, or configure Koin. Any kind other than 0 to 4
 * falls to the Koin branch.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.IntSize
import com.dravitro.MyApp
import app.di.module.AppModule
import di.AppModules
import notice.NoOpItemLambda
import notice.ScrollItemContent
import notice.ScrollItemLambda
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import app.ui.venue.EgameSearchVm
import kotlin.jvm.internal.Ref

class ActionLambda(val kind: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val input = value as Map<*, *>
                var allValid = true
                for (entry in input.entries) {
                    // The and operator does not short-circuit, so every value is cast even after a
                    // false one. An empty map leaves allValid true, and the callback still runs.
                    allValid = allValid and (entry.value as Boolean)
                }
                if (allValid) (target as () -> Unit).invoke()
            }

            1 -> (target as Ref.BooleanRef).element = (value as FocusState).isFocused
            // IntSize is measured in pixels, so the stored height is a pixel count.
            2 -> (target as MutableState<Int>).value = (value as IntSize).height

            3 -> {
                val query = value as String
                val viewModel = target as EgameSearchVm
                // Text that contains a line break changes neither the query nor the search.
                if (!query.contains("\n")) {
                    viewModel.query.value = query
                    viewModel.search()
                }
            }

            4 -> {
                val scope = value as LazyListScope
                val list = target as SnapshotStateList<*>
                scope.items(
                    list.size,
                    null,
                    ScrollItemLambda(NoOpItemLambda, list),
                    ScrollItemContent(list)
                )
            }

            else -> {
                val koinApplication = value as KoinApplication
                koinApplication.androidContext(target as MyApp)
                koinApplication.androidLogger()
                koinApplication.modules(AppModules.appModule, AppModule.module)
            }
        }
    }
}
