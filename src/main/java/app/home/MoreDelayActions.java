/*
 * Holds four unrelated single-argument bodies chosen by type. response holds whatever its branch
 * casts it to: a MutableState, a MoreDelayResponse, a FeedbackViewModel or a uk.f_2.
 */
package app.home;

import com.dravitro.business.sport.api.cr.MoreDelayItemParam;
import com.dravitro.business.sport.api.cr.MoreDelayResponse;

import f0.h2_2;

import feedback2.FeedbackBillListItem;
import feedback2.FeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class MoreDelayActions implements Function1<Object, Object> {
    public final int type;
    public final Object response;
    public MoreDelayActions(int type, Object response) {
        this.type = type;
        this.response = response;
    }
    @Override
    public final Object invoke(Object item) {
        switch (type) {
            case 0:
                b3.o_2 positionedValue = (b3.o_2) item;
                // Keeps the low 32 bits of a as an int; for example, a = (100L << 32) | 200 gives
                // 200.
                int width = (int) (positionedValue.a & 4294967295L);
                ((MutableState) response).setValue(width);
                return Unit.INSTANCE;
            case 1:
                // Kotlin's areEqual is null-safe, so the item matches when its a equals the
                // response's b, and also when both are null.
                return Intrinsics.areEqual(((MoreDelayItemParam) item).a,
                        ((MoreDelayResponse) response).b);
            case 2:
                z.z_2 lazyColumn = (z.z_2) item;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                FeedbackViewModel viewModel = (FeedbackViewModel) response;
                // The size of orderList is read at invocation, and the same list goes to both the
                // h2_2 key function and the FeedbackBillListItem.
                d1.s_2 __outer = viewModel.orderList;
                lazyColumn.c(__outer.size(),
                        null,
                        new h2_2(3, __outer),
                        new b1.a_2(-1091073711, new FeedbackBillListItem(__outer, viewModel),
                                true));
                return Unit.INSTANCE;
            default:
                uk.f_2 vals = (uk.f_2) response;
                Integer index = (Integer) item;
                int i = index.intValue();
                // Builds "f[i]: g[i].m()" for the given index. An index outside f or g throws
                // ArrayIndexOutOfBoundsException.
                return vals.f[i] + ": " + vals.g[i].m();
        }
    }
}
