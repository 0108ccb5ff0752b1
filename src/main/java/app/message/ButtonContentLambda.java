/*
 * Restartable composable body with two uses, chosen by kind: 0 shows the message screen, and any
 * other value shows one invite statistics item. Both branches cast the three captured objects to
 * the types their callee expects. They forward them with the Composer and a changed mask whose low
 * bit is set through m_2.f.
 */
package app.message;

import androidx.compose.foundation.lazy.layout.m_2;
import androidx.compose.runtime.Composer;

import app.invite.InviteComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

public final class ButtonContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Constructor order is first, second, third, then changed, with kind last. Every field is
     * untyped, so callers must match this order.
     */
    public ButtonContentLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int f = m_2.f(this.changed | 1);
                // Kind 0 expects a NavHostController, an edit model and a list model, in that order.
                MessageEditViewModel uic = (MessageEditViewModel) this.second;
                MessageListViewModel msg = (MessageListViewModel) this.third;
                MessageUi.messageScreen((NavHostController) this.first, uic, msg, composer, f);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int f2 = m_2.f(this.changed | 1);
                Integer icon = (Integer) this.first;
                String tint = (String) this.third;
                // For the default kind, first must be an Integer icon, and second and third must
                // be Strings. Third goes into the tint position, after second.
                InviteComponents.showStatItem(icon, (String) this.second, tint, composer2, f2);
                return Unit.INSTANCE;
            }
        }
    }
}
