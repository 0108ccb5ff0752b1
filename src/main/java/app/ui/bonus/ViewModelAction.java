/*
 * Three-argument callback that switches on kind. Kind 0 packs two longs and an int into a
 * CheckBonusEligibility action and dispatches it to a PrivilegesVM. Any other kind ignores its
 * three arguments and calls a() on its ok.f_2 target.
 */
package app.ui.bonus;

import kotlin.jvm.functions.Function3;

import privileges.PrivilegesAction;

import kotlin.Unit;

public final class ViewModelAction implements Function3 {
    public final int kind;
    public final Object target;

    public ViewModelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Delegates to b so both kinds share one switch.
        return b(obj, obj2, obj3);
    }

    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                long longValue = (Long) obj;
                long longValue2 = (Long) obj2;
                int intValue = (Integer) obj3;
                // Arguments arrive as (long, long, int), but the action takes the int first, so
                // the order is rearranged here.
                PrivilegesAction.CheckBonusEligibility action = new PrivilegesAction.CheckBonusEligibility(intValue, longValue, longValue2);
                ((PrivilegesVM) this.target).dispatch(action);
                return Unit.INSTANCE;
            default:
                // These casts still throw on a wrong argument type, even though the values are not
                // used.
                Throwable cause = (Throwable) obj;
                Unit unit = (Unit) obj2;
                yg.f_2 context = (yg.f_2) obj3;
                ((ok.f_2) this.target).a();
                return Unit.INSTANCE;
        }
    }
}
