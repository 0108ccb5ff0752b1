/*
 * Wraps caller content in a clickable modifier and shows a dialog while a saved boolean flag is
 * true. The flag starts from DialogStateInit. ShowDialogAction is attached to the click, and
 * AppDialogs.dialog gets DismissDialogAction plus TabSelectorDialogContent. All three receive the
 * same flag object.
 */
package app.ui

import app.compose.ModifierExtensions
import app.theme.AppDialogs

object TabSelector {
    @JvmStatic
    fun TabSelector(
        content: b1.a_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer.q(1728377002)
        val dirty: Int = if ((changed and 6) == 0) {
            (if (composerImpl.l(content)) 4 else 2) or changed
        } else {
            changed
        }
        // Skipping needs the content group masked with 3 to equal 2, and composerImpl.t() to be
        // true.
        if ((dirty and 3) == 2 && composerImpl.t()) {
            composerImpl.w()
        } else {
            val inputs = arrayOfNulls<Any>(0)
            composerImpl.J(1343427391)
            var initHolder = composerImpl.g()
            val empty = t0.k_2.a_2.a
            // DialogStateInit is created once and kept in the slot, so the initializer instance
            // does not change across passes.
            if (initHolder === empty) {
                initHolder = DialogStateInit(0)
                composerImpl.C(initHolder)
            }
            val init = initHolder as kotlin.jvm.functions.Function0<*>
            composerImpl.U(false)
            // Dialog visibility survives configuration changes
            val showDialog = SaveableStates.remember(inputs, null, init, composerImpl, 3072, 6) as androidx.compose.runtime.MutableState<Boolean>
            val companion = f1.j_2.a_2.b
            composerImpl.J(1343429882)
            // ShowDialogAction, and DismissDialogAction below, are rebuilt only when
            // composerImpl.I(showDialog) is true; otherwise the stored instance is reused.
            val showChanged = composerImpl.I(showDialog)
            var showHolder = composerImpl.g()
            if (showChanged || showHolder === empty) {
                showHolder = ShowDialogAction(0, showDialog)
                composerImpl.C(showHolder)
            }
            val onShow = showHolder as kotlin.jvm.functions.Function0<Unit>
            composerImpl.U(false)
            // The content group shifts up 3 into 0x70 for this call, so dirty = 4 becomes 0x20.
            content.b(ModifierExtensions.clickable(companion, null, onShow, 7), composerImpl, (dirty shl 3) and 0x70)
            // Reading showDialog.value here recomposes this body when the flag changes, which adds
            // or removes the dialog.
            if (showDialog.value as Boolean) {
                composerImpl.J(1343433963)
                val dismissChanged = composerImpl.I(showDialog)
                var dismissHolder = composerImpl.g()
                if (dismissChanged || dismissHolder === empty) {
                    dismissHolder = DismissDialogAction(0, showDialog)
                    composerImpl.C(dismissHolder)
                }
                val onDismiss = dismissHolder as kotlin.jvm.functions.Function0<Unit>
                composerImpl.U(false)
                AppDialogs.dialog(
                    onDismiss, f3.e0_2(false, false, false),
                    b1.b_2.c(-808903351, composerImpl, TabSelectorDialogContent(showDialog)),
                    composerImpl, 432, 0
                )
            }
        }
        val scopeUpdate = composerImpl.W()
        if (scopeUpdate != null) {
            scopeUpdate.d = TabSelectorRestart(changed, 0, content)
        }
    }
}
