/*
 * Zero-argument callback whose result depends on kind. Kind 0 navigates the main NavHostController
 * home, kind 1 creates state, and any other kind does nothing.
 */
package activity.checkin;

import app.ui.route.MainNavGraphKt;
import app.venue2.VenueNav;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * 页面派发事件
 */
public final class PageActionLambda implements Function0 {
    public final int kind;

    public PageActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                VenueNav.navigateHome(MainNavGraphKt.getMainNavHostController(), 0);
                return obj;
            case 1:
                // Returns a new mutable state holding 0, compared structurally, instead of Unit,
                // so each call yields a fresh state.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return obj;
        }
    }

}
