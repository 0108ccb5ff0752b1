/*
 * Supplies the ViewModelStoreOwner for composables. An explicitly provided value wins; otherwise
 * the owner attached to the hosting view tree is used, and the result is null when neither exists.
 */
package ui.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * Provide the current ViewModelStoreOwner.
 */
object LocalViewModelStoreOwnerHolder {

    //创建CompositionLocal实例
    val viewModelOwnerLocal: ProvidableCompositionLocal<ViewModelStoreOwner?> = staticCompositionLocalOf(LocalOwnerNoneFactory)

    //对象形式的工厂,创建时返回null
    object LocalOwnerNoneFactory : Function0<ViewModelStoreOwner?> {
        // Default for the composition local, so reading it with nothing provided yields null and
        // triggers the view-tree fallback.
        override fun invoke(): ViewModelStoreOwner? {
            return null
        }
    }

    //Composable 方式获取 ViewModelStoreOwner,优先使用LocalViewModelStoreOwnerHolder返回的ViewModelStoreOwner,找不到ViewModelStoreOwner时就尝试从当前view获取
    /** The owner provided here, else the view tree's. */
    val current: ViewModelStoreOwner?
        @Composable get() = currentViewModelStoreOwner()

    @Composable
    fun currentViewModelStoreOwner() : ViewModelStoreOwner? {
        // findViewTreeViewModelStoreOwner walks up from the current view through its parents, so
        // an owner set on any ancestor view is found.
        return viewModelOwnerLocal.current ?: LocalView.current.findViewTreeViewModelStoreOwner()
    }

}
