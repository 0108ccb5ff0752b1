package app.ui.route

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import app.deposit2.DepositType
import app.deposit2.FirstDepositUi

fun showTitledScreen(entry: NavController, kind: DepositType, composer: Composer, state: Int) {
    val resolvedComposer = composer.startRestartGroup(1496945916)
    // Bits 6 track entry and bits 48 track kind. 4 and 32 mean changed, 2 and 16 mean unchanged.
    var i = if ((state and 6) == 0) (if (resolvedComposer.changedInstance(entry)) 4 else 2) or state else state
    if ((state and 48) == 0) {
        i = i or if (resolvedComposer.changed(kind)) 32 else 16
    }
    // 19 covers bits 16, 2 and 1. A set bit 1 therefore prevents the skip.
    if ((i and 19) == 18 && resolvedComposer.skipping) {
        resolvedComposer.skipToGroupEnd()
    } else {
        resolvedComposer.startReplaceGroup(-1782057322)
        // The title is read once and remembered, so later savedStateHandle changes do not reach
        // this screen.
        var value = resolvedComposer.rememberedValue()
        if (value == Composer.Empty) {
            value = entry.previousBackStackEntry?.savedStateHandle?.get<String>("title")
            resolvedComposer.updateRememberedValue(value)
        }
        val title = value as String?
        resolvedComposer.endReplaceGroup()
        // An early return must still end the restart group and register the scope, or the
        // composer's groups become unbalanced.
        if (title == null) {
            // state or 1 makes the restarted call recompose rather than skip.
            resolvedComposer.endRestartGroup()?.updateScope { composer2, _ ->
                showTitledScreen(entry, kind, composer2, updateChangedFlags(state or 1))
            }
            return
        }
        resolvedComposer.startReplaceGroup(-1782053320)
        var value2 = resolvedComposer.rememberedValue()
        if (value2 == Composer.Empty) {
            // Like the title, activityId is read once and remembered.
            value2 = entry.previousBackStackEntry?.savedStateHandle?.get<Int>("activityId")
            resolvedComposer.updateRememberedValue(value2)
        }
        val activityId = value2 as Int?
        resolvedComposer.endReplaceGroup()
        // A missing activityId ends the restart group the same way and draws nothing.
        if (activityId == null) {
            resolvedComposer.endRestartGroup()?.updateScope { composer2, _ ->
                showTitledScreen(entry, kind, composer2, updateChangedFlags(state or 1))
            }
            return
        }
        // forwards the change bits of kind and entry to their parameter slots
        FirstDepositUi.InfoText(
            activityId, title, kind, null, null, entry, resolvedComposer,
            (i shl 3) and 0x380 or ((i shl 15) and 0x70000)
        )
    }
    resolvedComposer.endRestartGroup()?.updateScope { composer2, _ ->
        showTitledScreen(entry, kind, composer2, updateChangedFlags(state or 1))
    }
}
