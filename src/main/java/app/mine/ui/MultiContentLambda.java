/*
 * Recomposition callback shared by two composables and chosen by kind: 0 redraws BindingRow and
 * any other value redraws InviteLinkCard. The three captured slots are untyped and cast per
 * branch, so the caller must supply a Modifier and two Strings for kind 0, or an InviteViewModel,
 * ShareViewModel and PagingResult otherwise; a mismatch throws ClassCastException only when
 * Compose invokes the lambda.
 */
package app.mine.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.invite.InviteLinkCardKt;

import app.invite.InviteViewModel;

import app.share.ShareViewModel;

import app.util2.PagingResult;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class MultiContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Untyped captured arguments whose real types depend on kind, as the casts in invoke show.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public final int changed;

    /**
     * Parameter order differs from field order: changed comes before kind here.
     */
    public MultiContentLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composerVar = (Composer) obj;
                Integer i = (Integer) obj2;
                i.getClass();
                // Both branches force bit 0 on before updateChangedFlags, so 4 becomes 5.
                int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String s = (String) this.second;
                String s2 = (String) this.third;
                SecuritySettingsKt.BindingRow((Modifier) this.first, s, s2, composerVar, n);
                return Unit.INSTANCE;
            default:
                Composer composerVar2 = (Composer) obj;
                Integer i2 = (Integer) obj2;
                i2.intValue();
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InviteLinkCardKt.InviteLinkCard((InviteViewModel) this.first, (ShareViewModel) this.second, (PagingResult) this.third, composerVar2, n2);
                return Unit.INSTANCE;
        }
    }
}
