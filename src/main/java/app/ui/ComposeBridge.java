package app.ui;

import app.findpwd.FindPwdVm;
import functions.Function0;
import functions.Function2;
import java.util.List;
import modifier.Modifier2;
import navigation.NavController;
import runtime.Composer;
import stdlib.Function;
import stdlib.Unit;
import ui.pwd.FindPwdViewKt;
import uitext.TextStyle;

/**
 * Two recomposition lambdas share these fields. Each constructor fixes kind, and invoke casts the
 * fields back to the types that constructor took.
 */
public final class ComposeBridge implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function action;
    public final int flags;
    public final int changed;

    public ComposeBridge(List list, Modifier2 modifier, TextStyle textStyle, Function2 content, int flags, int changed) {
        this.kind = 0;
        this.first = list;
        this.second = modifier;
        this.third = textStyle;
        this.action = content;
        this.flags = flags;
        this.changed = changed;
    }

    public ComposeBridge(NavController navController, FindPwdVm findPwdVm, int flags, Function0 third, Function0 action, int changed) {
        this.kind = 1;
        this.first = navController;
        this.second = findPwdVm;
        this.flags = flags;
        this.third = third;
        this.action = action;
        this.changed = changed;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = this.flags;
                // In this branch, flags gets the low bit forced on and changed is passed through
                // as is.
                AnnounceScreenKt.AnnounceList((List) this.first, (Modifier2) this.second, (TextStyle) this.third, (Function2) this.action, composer, androidx.compose.foundation.lazy.layout.m_2.f(i | 1), this.changed);
                return Unit.INSTANCE;

            default:
                Composer pwdComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The roles swap here: changed gets the low bit, while flags is passed to
                // FindPwdView as a plain value argument.
                int f = androidx.compose.foundation.lazy.layout.m_2.f(this.changed | 1);
                Function0 function0 = (Function0) this.action;
                int value = this.flags;
                FindPwdViewKt.FindPwdView((NavController) this.first, (FindPwdVm) this.second, value, (Function0) this.third, function0, pwdComposer, f);
                return Unit.INSTANCE;
        }
    }
}
