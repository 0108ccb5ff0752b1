/*
 * Dispatches on mode to one of four actions: starting an exchange job, forwarding a chat status
 * update, handling back presses for a web page, or resetting a login captcha. Owner and argument
 * are cast per mode, so each construction must supply the types its mode expects.
 */
package app.callbacks;

import android.webkit.WebView;

import androidx.lifecycle.ViewModelKt;

import app.chat.ChatVm;
import exchange.ExchangeCoroutine;
import app.exchange.ExchangeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import login.LoginAuthViewModel;
import web.WebViewModel;

public final class WebBackActionLambda implements Function0 {
    public final int mode;
    public final Object owner;
    public final Object argument;

    public WebBackActionLambda(Object owner, int mode, Object argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The navigation lambda is built each time, but the job starts only when loading
                // was false, and loading is set true first so repeated calls while it stays true
                // launch nothing.
                NavigationLambda navigationLambda = new NavigationLambda((androidx.navigation.NavHostController) this.argument, 0);
                ExchangeState exchangeState = (ExchangeState) this.owner;
                if (!(Boolean) exchangeState.loading.getValue()) {
                    exchangeState.setLoading(true);
                    ek.g_2.c(ViewModelKt.getViewModelScope(exchangeState), null, null, new ExchangeCoroutine(exchangeState, navigationLambda, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                ((ChatVm) this.owner).updateStatus((jk.c_2) this.argument);
                return Unit.INSTANCE;
            case 2:
                WebViewModel webViewModel = (WebViewModel) this.owner;
                WebView webView = webViewModel.getWebView();
                // Back goes to web history when the view exists and can go back; otherwise the
                // controller's p() is called. The view is fetched and null-checked again before
                // goBack.
                if (webView == null || !webView.canGoBack()) {
                    ((androidx.navigation.NavHostController) this.argument).p();
                } else {
                    WebView webView2 = webViewModel.getWebView();
                    if (webView2 != null) {
                        webView2.goBack();
                    }
                }
                return Unit.INSTANCE;
            // Calls o(false) on the owner before resetting the captcha on the view model.
            default:
                ((k1.k_2) this.owner).o(false);
                ((LoginAuthViewModel) this.argument).resetCaptcha();
                return Unit.INSTANCE;
        }
    }
}
