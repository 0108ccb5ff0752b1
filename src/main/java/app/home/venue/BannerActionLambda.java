/*
 * Bundles three unrelated zero-argument click handlers behind one Function0 class, chosen by the
 * kind integer given at construction. The three Object fields are typed only by the branch that
 * reads them, so the caller must pass a matching set: a NavHostController, Context and BannerBean
 * for kind 0; a FocusManager, BindOrAuthPhoneViewModel and Boolean State for kind 1; a
 * NavHostController, Context and AdBean for any other kind. A mismatch shows up as a
 * ClassCastException only when the handler runs.
 */
package app.home.venue;

import android.content.Context;

import app.auth.BindOrAuthPhoneViewModel;

import com.dravitro.bean.AdBean;
import com.dravitro.bean.BannerBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

import web.BannerRouter;

import androidx.navigation.NavHostController;

public final class BannerActionLambda implements Function0<kotlin.Unit> {

    public final int kind;

    public final Object target;
    public final Object context;
    public final Object data;

    public BannerActionLambda(Object target, Object context, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.data = data;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (kind) {
            case 0: {
                NavHostController navController = (NavHostController) target;
                Context context = (Context) this.context;
                BannerBean bean = (BannerBean) data;
                BannerRouter.INSTANCE.routeBanner(navController, context, bean);
                return Unit.INSTANCE;
            }
            // Focus is cleared first, then the view model is asked to submit.
            case 1: {
                ((androidx.compose.ui.focus.FocusManager) target).clearFocus(false);
                State state = (State) data;
                // Unboxing throws NullPointerException if the State holds null.
                boolean fullPhone = ((Boolean) state.getValue()).booleanValue();
                BindOrAuthPhoneViewModel viewModel = (BindOrAuthPhoneViewModel) context;
                // When the State is false an empty string is submitted instead of the phone value.
                String phoneInput = fullPhone ? viewModel.getPhone3Value() : "";
                viewModel.submit(phoneInput);
                return Unit.INSTANCE;
            }
            default: {
                AdBean bean2 = (AdBean) data;
                String linkUrl = bean2.getLinkUrl();
                String title = bean2.getTitle();
                // The 0 is a fixed argument; link and title come straight from the ad bean.
                BannerRouter.INSTANCE.jumpDefault((NavHostController) target, (Context) this.context, 0, linkUrl, title);
                return Unit.INSTANCE;
            }
        }
    }
}
