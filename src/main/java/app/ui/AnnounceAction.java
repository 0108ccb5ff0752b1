/*
 * Handles two kinds of announcement or input action with four captured objects whose roles depend
 * on `kind`. Kind 0 runs the `target` callback and then routes to the bean's jump target through
 * the navigation controller and context. Any other kind clears focus, fills the masked placeholder
 * of a template string with the user's supplement text and passes the result to a one-argument
 * callback. Every call returns Unit.
 */
package app.ui;

import android.content.Context;

import com.dravitro.bean.AnnounceBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import focus.FocusController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import input.SupplementData;
import androidx.navigation.NavController;
import web.BannerRouter;
import androidx.compose.runtime.MutableState;
import strings.StringReplacer;

public final class AnnounceAction implements Function0<Object> {
    public final Object target;
    public final Object context;
    public final Object callback;
    public final Object bean;

    public final int kind;

    /**
     * Arguments arrive as target, callback, context, bean and kind, an order that differs from the
     * field order, so call sites must follow this signature exactly.
     */
    public AnnounceAction(Object target, Object callback, Object context, Object bean, int index) {
        this.kind = index;
        this.target = target;
        this.callback = callback;
        this.context = context;
        this.bean = bean;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Function0) this.target).invoke();
                AnnounceBean announceBean = (AnnounceBean) this.bean;
                String jumpUrl = announceBean.jumpUrl;
                String jumpParams = announceBean.jumpParams;
                BannerRouter.jumpDefault((NavController) this.callback, (Context) this.context, announceBean.jumpType,
                        jumpUrl, jumpParams);
                break;
            }
            default: {
                ((FocusController) this.target).clearFocus(false);

                // In this branch bean holds a MutableState of SupplementData, and context holds
                // the template string.
                String supplementText = ((SupplementData) ((MutableState) this.bean).getValue()).content.text;

                String amount = (String) this.context;
                // Both values must be non-null; a null template or supplement text throws here
                // before any replacement happens.
                Intrinsics.checkNotNullParameter(amount, "<this>");
                Intrinsics.checkNotNullParameter(supplementText, "supplementText");

                // Fills the masked placeholder with the entered text
                String result = StringReplacer.replace(amount, "****", supplementText);

                ((Function1) this.callback).invoke(result);

                break;
            }
        }

        return Unit.INSTANCE;
    }
}
