/*
 * Recomposition callback for two full screens bound to one navigation controller and chosen by
 * kind: 0 redraws SecuritySettingsScreen and any other value redraws HelpCenterScreen. Both
 * branches pass the captured changed value with bit 0 forced on through updateChangedFlags and
 * ignore the Integer's value, though it must be non-null because it is dereferenced.
 */
package app.mine.ui;


import helpcenter.HelpCenterKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class ThemedContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final NavHostController host;
    public final int changed;

    /**
     * Constructor order is changed, kind, controller, unlike the field order.
     */
    public ThemedContentLambda(int changed, int kind, NavHostController navController) {
        this.kind = kind;
        this.host = navController;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composerVar = (Composer) obj;
        // Both arguments are cast before the switch, so a wrong argument type fails for either
        // kind.
        Integer value = (Integer) obj2;
        switch (kind) {
            case 0: {
                value.getClass();
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SecuritySettingsKt.SecuritySettingsScreen(this.host, composerVar, n);
                return Unit.INSTANCE;
            }
            default: {
                value.intValue();
                int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HelpCenterKt.HelpCenterScreen(this.host, composerVar, n);
                return Unit.INSTANCE;
            }
        }
    }
}
