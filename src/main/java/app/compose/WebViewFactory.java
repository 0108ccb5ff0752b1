/*
 * Factory for the Android view that hosts a web view, called with a Context. On first use, when
 * the view model has no WebView, it creates one from the captured url, JS kit, states and
 * callbacks and stores it in the model's webView state. It also creates the container FrameLayout
 * if missing and adds the WebView to it. On every call it makes the WebView background transparent
 * and returns the model's container, so later calls reuse the same views instead of building new
 * ones.
 */
package app.compose;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.security.PublicKey;

import functions.ContentSlot;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class WebViewFactory implements functions.Function1 {
    public final WebViewModel webViewModel;
    public final String url;
    public final WebJsKit jsKit;
    public final MutableState pageState;
    public final ContentSlot contentSlot;
    public final functions.Function2 callback;
    public final PublicKey publicKey;
    public final MutableState progressState;
    public final functions.Function1 onCreated;
    public final MutableState errorState;
    public final MutableState titleState;

    public WebViewFactory(WebViewModel webViewModel, String url, WebJsKit jsKit, MutableState pageState, ContentSlot contentSlot, functions.Function2 callback, PublicKey publicKey, MutableState progressState, functions.Function1 onCreated, MutableState errorState, MutableState titleState) {
        this.webViewModel = webViewModel;
        this.url = url;
        this.jsKit = jsKit;
        this.pageState = pageState;
        this.contentSlot = contentSlot;
        this.callback = callback;
        this.publicKey = publicKey;
        this.progressState = progressState;
        this.onCreated = onCreated;
        this.errorState = errorState;
        this.titleState = titleState;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Context it = (Context) obj;
        Intrinsics.checkNotNullParameter(it, "context");
        WebViewModel webViewModel = this.webViewModel;
        if (webViewModel.getWebView() == null) {
            WebView createWebView = WebViewKt.createWebView(this.url, this.jsKit, this.pageState, this.contentSlot, this.callback, this.publicKey, webViewModel, this.progressState, this.onCreated, this.errorState, this.titleState, false, it);
            webViewModel.webView.setValue(createWebView);
            if (webViewModel.webViewContainer == null) {
                webViewModel.webViewContainer = new FrameLayout(it);
            }
            ViewGroup viewGroup = webViewModel.webViewContainer;
            if (viewGroup != null) {
                // A LayoutParams value of -1 is MATCH_PARENT for width and height, so the web view
                // fills the container.
                viewGroup.addView(webViewModel.getWebView(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        WebView webView = webViewModel.getWebView();
        if (webView != null) {
            // Color 0 is fully transparent in ARGB, so whatever lies behind the container shows
            // through.
            webView.setBackgroundColor(0);
        }
        FrameLayout frameLayout = webViewModel.webViewContainer;
        // The container is set whenever the WebView was built in this call. If a WebView was
        // already present with no container, this check throws instead of returning null.
        Intrinsics.checkNotNull(frameLayout);
        return frameLayout;
    }
}
