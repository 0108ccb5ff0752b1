/*
 * Calls ConfirmDialog again with the captured content lambda, action callback, index and
 * CityViewModel. It forwards the Composer it receives and the creation flags with bit 0 set.
 */
package app.callbacks;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.city.CityViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposeStateFunction implements Function2 {
    public final Function1 content;
    public final Function0 onAction;
    public final int index;
    public final CityViewModel viewModel;
    public final int flags;

    public ComposeStateFunction(Function1 function1, Function0 function0, int n, CityViewModel cityViewModel, int n2) {
        this.content = function1;
        this.onAction = function0;
        this.index = n;
        this.viewModel = cityViewModel;
        this.flags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int n2 = this.index;
        CityViewModel cityViewModel = this.viewModel;
        // The trailing 0 is a separate final int argument, apart from the adjusted flags, and this
        // callback always passes it unchanged.
        DialogScreensKt.ConfirmDialog(this.content, this.onAction, n2, cityViewModel, composer, n, 0);
        return Unit.INSTANCE;
    }
}
