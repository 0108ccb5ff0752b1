/*
 * One-argument callback with four tag-selected actions: copying text into the bank card view
 * model's bank name, copying a FlagState's flag into a state, setting a serial descriptor
 * builder's annotations to the empty list, and navigating to the device info route.
 */
package app.callbacks;

import app.bankcard.BankCardViewModel;
import app.color.ColorValue;
import app.loading.FlagState;
import app.navigation.AppNavController;
import app.runtime.MutableState2;
import app.serial.SerialBuilder;
import app.serial.SerialOwner;
import app.ui.route.Route;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedLambda3 implements Function1 {
    private final int tag;
    private final Object target;

    public TaggedLambda3(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            case 0: {
                String text = (String)value;
                Intrinsics.checkNotNullParameter(text, "it");
                ((BankCardViewModel)this.target).bankName.setValue(text);
                return Unit.INSTANCE;
            }
            case 1: {
                FlagState it = (FlagState)value;
                // A null FlagState fails here before the state is written.
                Intrinsics.checkNotNullParameter(it, "it");
                var flag = it.flag();
                ((MutableState2)this.target).setValue(flag);
                return Unit.INSTANCE;
            }
            case 2: {
                SerialBuilder out = (SerialBuilder)value;
                Intrinsics.checkNotNullParameter(out, "$this$buildSerialDescriptor");
                ((SerialOwner)this.target).getClass();
                // Annotations are replaced with the shared empty list.
                out.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                ColorValue it = (ColorValue)value;
                // Any tag above 2 navigates to the device info route.
                Route.DeviceInfoRoute.INSTANCE.navigate((AppNavController)this.target);
                return Unit.INSTANCE;
            }
        }
    }
}
