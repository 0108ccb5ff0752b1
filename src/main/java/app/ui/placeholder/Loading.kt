package app.ui.placeholder

import androidx.compose.runtime.Composable

/** The loading overlay while [isLoading]. */
@Composable
fun Loading(isLoading: Boolean) = LoadingOverlay(isLoading)
