/*
 * A recomposition entry that replays one ek.l0_2.a call with the values captured at construction
 * plus the Composer. The Integer argument is unboxed and ignored. The flags passed on are the
 * stored changedFlags with bit 0 set, adjusted by updateChangedFlags.
 */
package app.league;

import app.util2.PagingResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;

public final class LeagueContent implements Function2 {
    /**
     * Despite its name, this holds the NavHostController given as the first constructor argument,
     * and it is handed on unchanged as the first argument of ek.l0_2.a.
     */
    public final NavHostController viewModel;
    public final String label;
    public final String detail;
    public final String tag;
    public final PagingResult items;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final z.b0_2 style;
    public final int changedFlags;

    public LeagueContent(NavHostController navController, String label, String detail, String tag, PagingResult items, Function0 onClick, Function0 onLongClick, z.b0_2 style, int changedFlags) {
        this.viewModel = navController;
        this.label = label;
        this.detail = detail;
        this.tag = tag;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int intValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String label = this.label;
        Function0 onLongClick = this.onLongClick;
        z.b0_2 style = this.style;
        ek.l0_2.a(this.viewModel, label, this.detail, this.tag, this.items, this.onClick, onLongClick, style, composer, intValue);
        return kotlin.Unit.INSTANCE;
    }
}
