package app.mine

import app.ui.v5_2
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.textfield.f0_2
import f2.e2_2
import app.ui.placeholder.LoadingDialog
import androidx.compose.runtime.MutableState as q1_2
import t0.s3_2
import password.ModifyPasswordVm

/**
 * Screen for changing the password. If no view model is passed in, one is taken from the current
 * ViewModelStoreOwner.
 */
fun ChangePasswordScreen(
    navController: androidx.navigation.NavHostController,
    modifyPwdVm: ModifyPasswordVm,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val restartComposer = composer.q(-1230956382)
    val dirty = if ((changed and 6) == 0) (if (restartComposer.l(navController)) 4 else 2) or changed else changed
    val viewModel: ModifyPasswordVm
    if (((if ((changed and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && restartComposer.t()) {
        restartComposer.w()
        viewModel = modifyPwdVm
    } else {
        restartComposer.p0()
        // Defaults are already resolved here, so the passed view model is kept rather than
        // resolved again.
        if ((changed and 1) != 0 && !restartComposer.b0()) {
            restartComposer.w()
            viewModel = modifyPwdVm
        } else {
            // Default view model taken from the current ViewModelStoreOwner
            restartComposer.f(1729797275)
            // Composing this screen with no ViewModelStoreOwner in scope fails with this
            // exception.
            val owner = w4.a_2.a(restartComposer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // An owner that supplies default creation extras has them used; any other owner gets
            // empty extras.
            val extras = if (owner is androidx.lifecycle.i)
                owner.getDefaultViewModelCreationExtras() else CreationExtras.a_2.b
            val created = w4.b_2.b(ModifyPasswordVm::class, owner, null, null, extras, restartComposer)
            restartComposer.U(false)
            viewModel = created as ModifyPasswordVm
        }
        restartComposer.V()
        val focusManager = restartComposer.K(e2_2.g_4) as k1.k_2
        restartComposer.J(2094917737)
        // The three focus flags start false and are remembered with no keys, so they keep their
        // values across recomposition and reach the form content.
        var oldFocusState = restartComposer.g()
        val empty = t0.k_2.a_2.a
        val policy = s3_2.a
        if (oldFocusState == empty) {
            oldFocusState = g0_2.w(false, policy)
            restartComposer.C(oldFocusState)
        }
        val oldPwdVisible = oldFocusState as q1_2<Boolean>
        var newFocusState = f0_2.d(restartComposer, false, 2094920041)
        if (newFocusState == empty) {
            newFocusState = g0_2.w(false, policy)
            restartComposer.C(newFocusState)
        }
        val newPwdVisible = newFocusState as q1_2<Boolean>
        var confirmFocusState = f0_2.d(restartComposer, false, 2094922473)
        if (confirmFocusState == empty) {
            confirmFocusState = g0_2.w(false, policy)
            restartComposer.C(confirmFocusState)
        }
        val confirmPwdVisible = confirmFocusState as q1_2<Boolean>
        restartComposer.U(false)
        v5_2.a(
            null, b1.b_2.c(338535285, restartComposer, ChangePasswordTopBar(viewModel, navController)), null, null, null, 0, null,
            b1.b_2.c(
                -607940916, restartComposer,
                ChangePasswordFormContent(viewModel, focusManager, navController, oldPwdVisible, newPwdVisible, confirmPwdVisible)
            ),
            restartComposer, 12582960, 125
        )
        // Reads loading.value, so the dialog follows the view model's loading state.
        LoadingDialog(viewModel.loading.value, null, restartComposer, 0)
    }
    val scope = restartComposer.W()
    if (scope != null) {
        // A restart reuses the resolved viewModel, so recomposition never creates a second one.
        scope.d = ChangePasswordScreenRestart(navController, viewModel, changed)
    }
}
