package app.verify

import app.auth.BindOrAuthPhoneViewModel
import app.auth.PhoneCodeResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Opens the bind/verify-phone sheet of [viewModel] (with the real-name field when [withName]) and
 * waits for its result: the phone and code entered, or null when the member closes the sheet.
 */
suspend fun awaitPhoneCode(withName: Boolean, viewModel: BindOrAuthPhoneViewModel): PhoneCodeResult? =
    suspendCancellableCoroutine { continuation ->
        viewModel.submitted = !withName
        viewModel.onResult = { result ->
            viewModel.onResult = null
            if (continuation.isActive) continuation.resume(result)
            Unit
        }
        continuation.invokeOnCancellation { viewModel.onResult = null }
        viewModel.setLoading(true)
    }
