package app.verify

import app.auth.BindOrAuthPhoneViewModel
import app.auth.PhoneCodeResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks the member for the code sent to the bound phone (with the real name when [withName]) and
 * waits for it: the phone-verify dialog shows while [BindOrAuthPhoneViewModel.codeRequest] is set
 * and reports through the view model's onResult / onCancel. Null when the member closes it.
 */
suspend fun awaitPhoneCode(withName: Boolean, viewModel: BindOrAuthPhoneViewModel): PhoneCodeResult? =
    suspendCancellableCoroutine { continuation ->
        fun finish(result: PhoneCodeResult?) {
            viewModel.onResult = null
            viewModel.onCancel = null
            viewModel.codeRequest.value = null
            if (continuation.isActive) continuation.resume(result)
        }
        viewModel.onResult = { finish(it) }
        viewModel.onCancel = { finish(null) }
        continuation.invokeOnCancellation {
            viewModel.onResult = null
            viewModel.onCancel = null
            viewModel.codeRequest.value = null
        }
        viewModel.codeRequest.value = withName
    }
