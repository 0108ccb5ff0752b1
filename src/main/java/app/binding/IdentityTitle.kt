/*
 * Shows a title bar whose text depends on viewModel.submitted and whose back action invokes
 * onCancel if set.
 */
package app.binding

import androidx.compose.runtime.Composable
import app.auth.BindOrAuthPhoneViewModel
import app.ui.TitleBar

@Composable
internal fun IdentityTitle(
    viewModel: BindOrAuthPhoneViewModel,
) {
    val title = if (viewModel.submitted) "手机号码" else "身份认证"
    TitleBar(title = title, onBack = { viewModel.onCancel?.invoke() })
}
