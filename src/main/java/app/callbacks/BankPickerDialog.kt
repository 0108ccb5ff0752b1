package app.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.city.BankListViewModel
import app.theme3.ThemeState
import androidx.compose.runtime.Composer as k_2

public fun BankPickerDialog(
    selectedBankCode: String,
    onClick: (String) -> Unit,
    onDismissRequest: () -> Unit,
    viewModel: BankListViewModel?,
    `$composer`: k_2,
    `$changed`: Int,
) {
    val composer = `$composer`.q(744067027)
    var `$dirty`: Int
    // The sheet title is a fixed text, so its change flag is taken from the literal
    if ((`$changed` and 6) == 0) {
        `$dirty` = (if (composer.I("\u8bf7\u9009\u62e9\u5f00\u6237\u94f6\u884c")) 4 else 2) or `$changed`
    } else {
        `$dirty` = `$changed`
    }

    if ((`$changed` and 0x30) == 0) {
        `$dirty` = `$dirty` or (if (composer.I(selectedBankCode)) 32 else 16)
    }

    if ((`$changed` and 0x180) == 0) {
        `$dirty` = `$dirty` or (if (composer.l(onClick)) 256 else 128)
    }

    if ((`$changed` and 0xc00) == 0) {
        `$dirty` = `$dirty` or (if (composer.l(onDismissRequest)) 2048 else 1024)
    }

    // viewModel is never compared. Its bit is set so it never blocks the skip test below.
    if ((`$changed` and 0x6000) == 0) {
        `$dirty` = `$dirty` or 0x2000
    }

    val bankViewModel: BankListViewModel?
    if ((`$dirty` and 0x2493) == 9362 && composer.t()) {
        composer.w()
        bankViewModel = viewModel
    } else {
        composer.p0()
        val dirtyWithDefaults: Int
        // Bit 1 of $changed means defaults were already resolved, so the passed viewModel is kept.
        // Otherwise the viewModel argument is replaced by one from the nearest owner.
        if ((`$changed` and 1) != 0 && !composer.b0()) {
            composer.w()
            dirtyWithDefaults = `$dirty` and 0xe000.inv()
            bankViewModel = viewModel
        } else {
            composer.f(1729797275)
            val viewModelStoreOwner = w4.a_2.a(composer)
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val defaultCreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }

            val created = w4.b_2.b(
                BankListViewModel::class,
                viewModelStoreOwner,
                null,
                null,
                defaultCreationExtras,
                composer,
            )
            composer.U(false)
            bankViewModel = created as BankListViewModel
            // Clears the viewModel bits once it is resolved, matching the other branch.
            dirtyWithDefaults = `$dirty` and 0xe000.inv()
        }
        composer.V()
        val modifier = androidx.compose.foundation.layout.i.b(
            androidx.compose.foundation.layout.i.e(f1.j_2.a_2.b, 1.0f),
            0.9f,
        )
        val contentColor = ThemeState.colors().background
        val containerColor = ThemeState.colors().background
        // (dirtyWithDefaults shr 9) and 0xe moves onDismissRequest's bits into the first slot. For
        // example, 0x800 becomes 4.
        q0.y1_2.a(
            onDismissRequest,
            modifier,
            q0.y1_2.d(true, composer, 6, 2),
            0.0f,
            f6.g1_2.p,
            containerColor,
            contentColor,
            0.0f,
            0L,
            null,
            null,
            null,
            b1.b_2.c(-1923269072, composer, BankPickerContent(bankViewModel, onClick, selectedBankCode, onDismissRequest)),
            composer,
            ((dirtyWithDefaults shr 9) and 0xe) or 0x6030,
            384,
            3976,
        )
    }
    val scope = composer.W()
    if (scope != null) {
        // On restart, the same arguments and the original $changed are replayed, with the resolved
        // viewModel.
        scope.d = BankPickerDialogRestart(selectedBankCode, onClick, onDismissRequest, bankViewModel, `$changed`, 0)
    }
}
