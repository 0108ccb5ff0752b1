/*
 * Calls one of two composables again with the Composer it receives. The kind field picks the
 * target: 0 calls EncryptionCodeDialog with navigator as a String and primary and secondary as
 * Function0 callbacks. Any other value calls MessageTabView with a NavController, a
 * MessageEditViewModel and a MessageTabViewModel. The second argument is unboxed and ignored.
 */
package app.callbacks;

import androidx.compose.foundation.lazy.layout.m_2;
import app.message.MessageEditViewModel;
import app.message.MessageTabView;
import app.message.MessageTabViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavController;

/**
 * Object fields change meaning with kind, so a mismatched constructor call fails with
 * ClassCastException on invoke.
 */
public final class ComposeDualFunction implements Function2 {
    public final Object navigator;
    public final Object primary;
    public final Object secondary;
    public final int flags;
    public final int kind;

    public ComposeDualFunction(Object object, Object object2, Object object3, int n, int n2) {
        this.kind = n2;
        this.flags = n;
        this.navigator = object;
        this.primary = object2;
        this.secondary = object3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        Number n = (Number)object2;
        switch (this.kind) {
            case 0: {
                n.intValue();
                // Bit 0 is set on the stored flags before they pass through updateChangedFlags.
                // Both branches do the same.
                int n2 = m_2.updateChangedFlags(this.flags | 1);
                DepositDialogKt.EncryptionCodeDialog((String)this.navigator, (Function0)this.primary, (Function0)this.secondary, composer, n2);
                return Unit.INSTANCE;
            }
        }
        n.intValue();
        int n2 = m_2.updateChangedFlags(this.flags | 1);
        MessageTabView.MessageTabView((NavController)this.navigator, (MessageEditViewModel)this.primary, (MessageTabViewModel)this.secondary, composer, n2);
        return Unit.INSTANCE;
    }
}
