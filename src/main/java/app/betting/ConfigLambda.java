/*
 * One-argument lambdas selected by kind. Kind 0 is a predicate matching a betting order to a delay
 * response by order number. Kind 1 refreshes member data, kind 2 applies a wrapped configuration
 * to an OkHttp builder, and any other kind hides the feedback picker when it is given false.
 */
package app.betting;

import feedback2.FeedbackViewModel;
import app.mine.ui.MemberViewModel;

import com.dravitro.business.sport.api.cr.BettingOrder;
import com.dravitro.business.sport.api.cr.MoreDelayResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ConfigLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // Returns a boxed Boolean that is true when the order number of the passed order
                // equals the delay response's order number.
                return Intrinsics.areEqual(((BettingOrder)o).getOrderNo(), ((MoreDelayResponse)this.target).getOrderNo());
            case 1:
                ((Boolean)o).booleanValue();
                ((MemberViewModel)this.target).refresh();
                return Unit.INSTANCE;
            case 2:
                okhttp3.OkHttpClient.Builder config = (okhttp3.OkHttpClient.Builder) o;
                Intrinsics.checkNotNullParameter(config, "$this$config");
                ((Function1) this.target).invoke(config);
                return Unit.INSTANCE;
            default:
                // Only false hides the picker; true leaves it as it is.
                if (!((Boolean) o).booleanValue()) {
                    ((FeedbackViewModel) this.target).setPickerVisible(false);
                }
                return Unit.INSTANCE;
        }
    }
}
