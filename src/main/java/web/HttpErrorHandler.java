/*
 * Reacts to HTTP error responses for a WebViewModel: when its web parameters enable it and the
 * status is 404, it records a new error message on the model and moves the model into the Failed
 * state.
 */
package web;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.compose.WebViewError;
import app.compose.WebViewState;

import b3.l_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class HttpErrorHandler implements Function3 {
    public final WebViewModel holder;

    public HttpErrorHandler(WebViewModel webViewModel) {
        this.holder = webViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WebView webView = (WebView) obj;
        WebResourceRequest resourceRequest = (WebResourceRequest) obj2;
        WebResourceResponse resourceResponse = (WebResourceResponse) obj3;
        Intrinsics.checkNotNullParameter(resourceRequest, "request");
        WebViewModel holder = this.holder;
        if (holder.webParam.handleHttpErrors && resourceResponse != null && resourceResponse.getStatusCode() == 404) {
            WebViewError previousError = holder.error;
            // The message reads like onReceivedHttpError 404 Not Found text/html followed by the
            // current URL and isForMainFrame=true or false.
            StringBuilder append = new StringBuilder().append("onReceivedHttpError ").append(resourceResponse.getStatusCode()).append(' ').append(resourceResponse.getReasonPhrase()).append(' ').append(resourceResponse.getMimeType()).append(' ');
            String currentUrl = holder.getCurrentUrl();
            // Mask 5 sets bits 0 and 2, so the copy keeps the first and third fields of the
            // previous error and replaces only the second with the new message.
            WebViewError copy = WebViewError.copy$default(previousError, (String) null, append.append(currentUrl).append(" isForMainFrame=").append(resourceRequest.isForMainFrame()).toString(), (String) null, 5);
            holder.error = copy;
            holder.setState(new WebViewState.Failed(copy));
            // holder.error was reassigned above, so l_2.b receives the new copy's httpError.
            l_2.b(holder.error.httpError);
        }
        return Unit.INSTANCE;
    }
}
