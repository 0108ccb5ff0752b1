/*
 * Routes its argument to a target chosen by kind. Kind 0 writes an SMS code, kind 1 a virtual card
 * number, and kind 2 updates the sport home search text. Kind 3 forwards a FocusState to an
 * optional function, and any other kind formats a collection element as text. The first four kinds
 * return Unit, while the default returns a String.
 */
package app.callbacks;

import app.sport.content.AddCommonVm;
import app.home2.SportHomeVm;
import app.wallet.virtual.AddVirtualVm;
import kotlin.Unit;

public final class StateSetterFunction implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object target;

    public StateSetterFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    String str = (String) obj;
                    // A null string fails this check and throws before anything is stored.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                    ((AddCommonVm) this.target).getSmsCode().setValue(str);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String str = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                    AddVirtualVm addVirtualVm = (AddVirtualVm) this.target;
                    addVirtualVm.getCardNumber().setValue(str);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String str = (String) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                    ((SportHomeVm) this.target).updateSearchText(str);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "it");
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.target;
                    // A null target makes this a no-op once the focus state has passed its null
                    // check.
                    if (function1 != null) {
                        function1.invoke(focusState);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Element formatter that avoids recursing into the collection itself
                return obj == (kotlin.collections.AbstractCollection) this.target ? "(this Collection)" : String.valueOf(obj);
        }
    }
}
