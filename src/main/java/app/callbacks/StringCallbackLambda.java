/*
 * Adapts single-argument callbacks to one of four targets chosen by mode, each casting the stored
 * owner to its own type. Unlike the sibling callbacks, the constructor takes the mode first.
 */
package app.callbacks;

import app.invite.InviteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import wallet.withdraw.WithdrawVm;

public final class StringCallbackLambda implements Function1 {
    public final int mode;
    public final Object owner;

    public StringCallbackLambda(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // Throws if the text is null, so the amount setter never receives null.
                Intrinsics.checkNotNullParameter(str, "it");
                ((WithdrawVm) this.owner).setAmountText(str);
                return Unit.INSTANCE;
            case 1:
                f2.f4_2 controller = (f2.f4_2) this.owner;
                // The argument is ignored; a null owner makes this a no-op.
                if (controller != null) {
                    controller.c();
                }
                return Unit.INSTANCE;
            // The mask keeps bits 0 to 31, so a packed value 0x00000064000000C8 stores 200.
            case 2:
                // lower 32 bits of the packed size value
                Integer height = (int) (((b3.o_2) obj).a & 0xffffffffL);
                ((androidx.compose.runtime.MutableState) this.owner).setValue(height);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                // Same null check as mode 0 before the search keyword is updated.
                Intrinsics.checkNotNullParameter(str2, "it");
                ((InviteViewModel) this.owner).keyword.setValue(str2);
                return Unit.INSTANCE;
        }
    }
}
