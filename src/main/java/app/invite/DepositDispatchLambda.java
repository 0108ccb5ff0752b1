/*
 * Serves two unrelated callbacks picked by kind, and source and callback are cast to different
 * types in each branch. Any kind other than 0 handles the Boolean result of a password change.
 * That branch works on a ModifyPasswordVm and forwards the result to an InputLambda.
 */
package app.invite;

import app.callbacks.InputLambda;
import app.ui.ErrorViews;

import b1.a_2;

import com.dravitro.bean.DepositVenue;
import com.dravitro.bean.DepositVenues;

import kotlin.jvm.functions.Function1;

import java.util.List;

import jh.Intrinsics;

import password.ModifyPasswordVm;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.lazy.state.LazyListScope;

public final class DepositDispatchLambda implements Function1 {
    /**
     * Only 0 is tested. Every other value takes the password branch, and the casts there throw if
     * the objects do not match.
     */
    public final int kind;
    public final Object source;
    public final Object callback;

    public DepositDispatchLambda(Object source, int kind, Object callback) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            // kind 0 fills a LazyRow with one item per deposit venue, sharing the MutableState state with
            // each item.
            case 0 : {
                LazyListScope lazyListScope = (LazyListScope) result;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");

                List<DepositVenue> items = ((DepositVenues) source).b;

                int size = items.size();
                ItemAtLambda indexFn = new ItemAtLambda(items);

                DepositVenueItem itemContent = new DepositVenueItem(items, (MutableState) callback);
                a_2 composableLambda = new a_2(-1091073711, itemContent, true);

                // c receives the venue count, a null second argument, ItemAtLambda over the same
                // list and the wrapped DepositVenueItem. An empty venue list therefore passes a
                // count of 0.
                lazyListScope.c(size, null, indexFn, composableLambda);

                return Unit.INSTANCE;
            }
            default : {
                boolean success = ((Boolean) result).booleanValue();

                ((ModifyPasswordVm) source).setLoading(false);
                if (success) {
                    ErrorViews.showToast("密码修改成功");
                }

                ((InputLambda) callback).invoke(Boolean.valueOf(success));

                return Unit.INSTANCE;
            }
        }
    }
}
