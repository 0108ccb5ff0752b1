package app.callbacks

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.PlaceholderPage
import app.ui.placeholder.LoadingOverlay
import app.wallet.virtual.AddVirtualVm
import kotlinx.coroutines.CoroutineScope

/**
 * Screen root. It wires the scroll state, the keyboard-driven scroll effect, the form and the
 * loading overlay.
 */
fun BindScreen(repository: androidx.navigation.NavHostController, viewModel: AddVirtualVm, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(638169351)
    val dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changedInstance(repository)) 4 else 2) or changed
    } else {
        changed
    }
    val resolvedViewModel: AddVirtualVm
    // The view model's state bits are forced to unchanged, so skipping depends only on the
    // repository.
    if (((if ((changed and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
        resolvedViewModel = viewModel
    } else {
        restartComposer.startDefaults()
        // Unless bit 1 of changed is set and defaults are still valid, the view model comes from
        // the current owner rather than the argument.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            resolvedViewModel = viewModel
        } else {
            // Default view model taken from the current ViewModelStoreOwner
            restartComposer.startReplaceableGroup(1729797275)
            // Throws when no ViewModelStoreOwner is available in this composition.
            val owner = LocalViewModelStoreOwner.getCurrent(restartComposer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val created = androidx.lifecycle.viewmodel.compose.viewModel(
                AddVirtualVm::class,
                owner,
                null,
                null,
                extras,
                restartComposer
            )
            restartComposer.endReplaceableGroup()
            resolvedViewModel = created as AddVirtualVm
        }
        restartComposer.endDefaults()
        val scrollState = ah.b_2.f(restartComposer)
        val imeVisible = WindowInsetsHolder.current(restartComposer).ime.isVisible
        val density = restartComposer.consume(f2.e2_2.f_3)
        restartComposer.startReplaceableGroup(1990174424)
        var rememberedState = restartComposer.rememberedValue()
        val empty = Composer.Empty
        // The visibility flag is created once and kept across recompositions. The form reads and
        // writes it through visibleState.
        if (rememberedState === empty) {
            rememberedState = mutableStateOf(false, structuralEqualityPolicy())
            restartComposer.updateRememberedValue(rememberedState)
        }
        @Suppress("UNCHECKED_CAST")
        val visibleState = rememberedState as MutableState<Boolean>
        restartComposer.endReplaceableGroup()
        val visible = visibleState.value
        // Re-run the scroll effect whenever the keyboard or the form visibility changes
        restartComposer.startReplaceableGroup(1990178478)
        // The effect block is rebuilt when keyboard visibility, scroll state or density change.
        val invalid = restartComposer.changed(imeVisible) or
            restartComposer.changed(scrollState) or
            restartComposer.changed(density)
        var effect = restartComposer.rememberedValue()
        if (invalid || effect === empty) {
            effect = KeyboardScrollEffect(density, scrollState, visibleState, null, imeVisible)
            restartComposer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        val block = effect as suspend CoroutineScope.() -> Unit
        restartComposer.endReplaceableGroup()
        // This restarts whenever keyboard visibility or the form's visibility flag flips.
        LaunchedEffect(imeVisible, visible, block, restartComposer)
        PlaceholderPage(
            null,
            b1.b_2.c(-2109007974, restartComposer, BindTopBar(repository, 0)),
            null,
            null,
            null,
            0,
            null,
            b1.b_2.c(-155716687, restartComposer, BindFormContent(scrollState, repository, resolvedViewModel, visibleState)),
            restartComposer,
            12582960,
            125
        )
        // The overlay follows the view model's loading flag on every recomposition.
        LoadingOverlay(resolvedViewModel.loading.value, null, restartComposer, 0)
    }
    // The restart lambda receives the resolved view model, so a restarted composition uses that
    // instance.
    restartComposer.endRestartGroup()?.updateScope(BindScreenRestart(changed, 0, repository, resolvedViewModel))
}
