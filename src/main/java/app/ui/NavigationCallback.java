/*
 * Performs one of three actions chosen by `kind`: it runs a callback and then opens the message
 * notification route for announcements, clamps a scroll offset, or opens the account manager
 * route. For kind 1 the field named navController holds a ScrollSpec.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.data.AnnounceType;
import kotlin.jvm.functions.Function0;
import app.talrovo.TalroVoTaskVm;
import androidx.navigation.NavController;
import app.ui.route.Route;
import scroll.ScrollOffsetState;
import scrolling.ScrollSpec;

public final class NavigationCallback implements Function0<Object> {
    public final Object navController;
    public final int kind;
    public final Object target;

    public NavigationCallback(Object target, int kind, Object navController) {
        this.kind = kind;
        this.target = target;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int index = this.kind;
        Unit unit = Unit.INSTANCE;
        Object nav = this.navController;
        Object source = this.target;
        switch (index) {
            case 0:
                ((Function0) source).invoke();
                Route.MessageNotifyRoute.INSTANCE.navigateWithMessageType((NavController) nav, AnnounceType.ANNOUNCE);
                break;
            case 1: {
                ScrollOffsetState offsetState = (ScrollOffsetState) source;
                float offset = offsetState.getOffset();
                // For example, with a maximum of 200, an offset of -250 gives -200, 30 gives 0 and
                // -50 stays -50; the result is returned boxed in place of Unit.
                ScrollSpec scrollSpec = (ScrollSpec) nav;
                // Clamps the offset between the negative maximum and zero
                return Float.valueOf(offset < -scrollSpec.state.getMaxValue()
                        ? -(float) scrollSpec.state.getMaxValue()
                        : offsetState.getOffset() > 0.0f ? 0.0f : offsetState.getOffset());
            }
            // The getClass call only forces a null check on the view model, whose value is
            // otherwise unused.
            default:
                ((TalroVoTaskVm) source).getClass();
                Intrinsics.checkNotNullParameter((NavController) nav, "nav");
                Route.AccountManagerRoute.INSTANCE.navigate((NavController) nav);
                break;
        }
        return unit;
    }
}
