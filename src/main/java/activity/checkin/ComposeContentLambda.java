/*
 * Compose content callback that receives a Composer and an int, then renders one of two screens
 * chosen by kind, passing target as that screen's first argument. Kind 0 renders the activity
 * rules from a String, and every other kind renders the channel route from a NavHostController.
 */
package activity.checkin;

import androidx.compose.runtime.Composer;

import app.venue2.VenueNav;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;

/**
 * Compose内容Lambda
 */
public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    public ComposeContentLambda(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 needs target to be a String; any other kind needs a NavHostController, else ClassCastException.
        switch (i) {
            case 0:
                // Only the stored changed mask feeds the flags, with bit 0 set before
                // updateChangedFlags; the int supplied at call time is unboxed and ignored.
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RewardPageKt.ActivityRules((String) target, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                VenueNav.channelRoute((NavHostController) target, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }

}
