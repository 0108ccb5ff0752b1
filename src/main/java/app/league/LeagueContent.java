package app.league;

import app.util2.PagingResult;

import ih.a_2;
import ih.p_2;

import t0.k_2;

import z4.w_2;

public final class LeagueContent implements p_2 {
    public final w_2 viewModel;
    public final String label;
    public final String detail;
    public final String tag;
    public final PagingResult items;
    public final a_2 onClick;
    public final a_2 onLongClick;
    public final z.b0_2 style;
    public final int changedFlags;

    public LeagueContent(w_2 navController, String label, String detail, String tag, PagingResult items, a_2 onClick, a_2 onLongClick, z.b0_2 style, int changedFlags) {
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
        // This is a recomposition callback that replays the call with the captured arguments. The
        // Integer argument is unboxed but otherwise ignored.
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is always ORed into the captured flags before they are passed on.
        int intValue = androidx.compose.foundation.lazy.layout.m_2.f(this.changedFlags | 1);
        String label = this.label;
        a_2 onLongClick = this.onLongClick;
        z.b0_2 style = this.style;
        ek.l0_2.a(this.viewModel, label, this.detail, this.tag, this.items, this.onClick, onLongClick, style, composer, intValue);
        return ug.b0_2.a;
    }
}
