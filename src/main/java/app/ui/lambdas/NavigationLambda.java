/*
 * Five zero-argument UI actions share one Function0, selected by kind, with target and context
 * cast to the types each branch needs. Kind 0 hands a ScrollStateCoroutine to ek.g_2.c with target
 * as the scope; kind 1 copies a selected country into FastVerifyVm and hides its dialog; kind 2
 * sets the submitting flag and hands an AddAccountCoroutine to ek.g_2.c unless the flag is already
 * set; kind 3 steps a WebView back or else calls p on the NavHostController; any other kind copies
 * a register URL to the clipboard.
 */
package app.ui.lambdas;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.p0_2;

import app.alipay.AddAccountCoroutine;
import app.alipay.AddAlipayVm;
import app.callbacks.NavigationResultLambda;
import app.util2.ContextUtils;
import app.util2.PagingResult;

import com.dravitro.bean.CountryArea;
import com.dravitro.bean.RegisterUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import login.FastVerifyVm;

import t.w1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import web.WebViewModel;

import androidx.navigation.NavHostController;

public final class NavigationLambda implements Function0 {

    public final int kind;

    public final Object target;
    public final Object context;

    /**
     * Argument order is target, kind, context.
     */
    public NavigationLambda(Object target, int kind, Object context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ScrollStateCoroutine scrollCoroutine = new ScrollStateCoroutine((w1_2) context);
                ek.g_2.c((jk.c_2) target, null, null, scrollCoroutine, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState selectedCountryState = (MutableState) context;
                CountryArea countryArea = (CountryArea) selectedCountryState.getValue();
                FastVerifyVm fastVerifyVm = (FastVerifyVm) target;
                fastVerifyVm.countryArea.setValue(countryArea);
                // The country is stored before the dialog is hidden.
                fastVerifyVm.setCountryDialogShown(false);
                return Unit.INSTANCE;
            }
            case 2: {
                // Built before the check, but passed to the coroutine only when a submission
                // starts.
                NavigationResultLambda navResultFn = new NavigationResultLambda(0, (NavHostController) context);
                AddAlipayVm viewModel2 = (AddAlipayVm) target;
                // getClass throws NullPointerException before any state is read if target is null.
                viewModel2.getClass();
                MutableState submittingState = viewModel2.submitting;
                // only one submission may run at a time
                if (!((Boolean) submittingState.getValue()).booleanValue()) {
                    // Setting the flag before launching means a second tap in between sees true
                    // and does nothing; this branch never clears it.
                    submittingState.setValue(Boolean.TRUE);
                    AddAccountCoroutine addAccountCoroutine = new AddAccountCoroutine(viewModel2, navResultFn, null);
                    ek.g_2.c(p0_2.a(viewModel2), null, null, addAccountCoroutine, 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                WebViewModel webViewModel = (WebViewModel) target;
                WebView webView = webViewModel.d();
                // With no WebView, or one without back history, control falls to the
                // NavHostController instead.
                if (webView != null && webView.canGoBack()) {
                    WebView backView = webViewModel.d();
                    if (backView != null) {
                        backView.goBack();
                    }
                } else {
                    NavHostController navController = (NavHostController) context;
                    navController.p();
                }
                return Unit.INSTANCE;
            }
            default: {
                PagingResult.Success successData = (PagingResult.Success) context;
                // context must be a PagingResult.Success whose data is a RegisterUrl, or the cast
                // throws.
                String url = ((RegisterUrl) successData.data).h5DomainUrl;
                // This local shadows the context field, which was already read above.
                Context context = (Context) target;
                ContextUtils.copyToClipboard(context, url);
                return Unit.INSTANCE;
            }
        }
    }
}
