/*
 * Bridges two composable screens behind one Function2. The constructor used sets kind, which
 * decides how the shared first, second, third and action slots are cast back when Compose invokes
 * it. Kind 0 renders AnnounceScreenKt.AnnounceList from a list, modifier, text style and content
 * lambda. Kind 1 renders FindPwdViewKt.FindPwdView from a navigation controller, view model, an
 * int and two callbacks. The casts in invoke must match what the constructor stored, so a new
 * constructor needs its own kind and branch.
 */
package app.ui;

import app.findpwd.FindPwdVm;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import ui.pwd.FindPwdViewKt;
import androidx.compose.ui.text.TextStyle;

public final class ComposeBridge implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function action;
    public final int flags;
    public final int changed;

    public ComposeBridge(List list, Modifier modifier, TextStyle textStyle, Function2 content, int flags, int changed) {
        this.kind = 0;
        this.first = list;
        this.second = modifier;
        this.third = textStyle;
        this.action = content;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * In this constructor, flags holds an int forwarded as a plain argument, and changed holds the
     * mask that gets its lowest bit set. These roles are swapped relative to the kind 0
     * constructor.
     */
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
                // For kind 0, flags is the mask that gets its lowest bit set, and changed is
                // passed on untouched as a second mask.
                AnnounceScreenKt.AnnounceList((List) this.first, (Modifier) this.second, (TextStyle) this.third, (Function2) this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1), this.changed);
                return Unit.INSTANCE;

            default:
                Composer pwdComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                int f = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0) this.action;
                int value = this.flags;
                // The int from flags goes between the view model and the third-slot callback, and
                // action follows as the second callback.
                FindPwdViewKt.FindPwdView((androidx.navigation.NavHostController) this.first, (FindPwdVm) this.second, value, (Function0) this.third, function0, pwdComposer, f);
                return Unit.INSTANCE;
        }
    }
}
