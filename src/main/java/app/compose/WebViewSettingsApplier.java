/*
 * Update callback for the web view host. Each time it runs with the container, it passes the
 * model's current WebView to onUpdate and then sets the minimum font size on that WebView's
 * settings.
 */
package app.compose;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewSettingsApplier implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final WebViewModel webViewModel;
    public final int minimumFontSize;

    public WebViewSettingsApplier(kotlin.jvm.functions.Function1 onUpdate, WebViewModel webViewModel, int minimumFontSize) {
        this.onUpdate = onUpdate;
        this.webViewModel = webViewModel;
        this.minimumFontSize = minimumFontSize;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        FrameLayout it = (FrameLayout) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        WebViewModel webViewModel = this.webViewModel;
        WebView webView = webViewModel.getWebView();
        // onUpdate is called even when the model has no WebView, so it may receive null.
        this.onUpdate.invoke(webView);
        // The WebView is read again after onUpdate, so a view that the callback swapped in is the
        // one that gets the font size.
        WebView webView2 = webViewModel.getWebView();
        if (webView2 != null) {
            WebSettings settings = webView2.getSettings();
            if (settings != null) {
                settings.setMinimumFontSize(this.minimumFontSize);
            }
        }
        return Unit.INSTANCE;
    }
}
