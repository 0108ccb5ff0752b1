package web

/**
 * Back on the page (the screen resumed): answers a pending bridge call, and a page that was
 * loading is asked to refresh itself through its `platform_refresh_callback()`.
 */
fun InternalWebJsKit.onResume(viewModel: WebViewModel) {
    invokeCallback()
    if (viewModel.isLoading.value) {
        viewModel.webView?.evaluateJavascript("platform_refresh_callback()", PlatformRefreshCallback() as android.webkit.ValueCallback<String>)
        viewModel.isLoading.value = false
    }
}
