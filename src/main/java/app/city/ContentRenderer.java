/*
 * Composable-body callback that renders, by kind, either the FastVerifyVm city picker (kind 0) or
 * the PagingResult invite info (any other kind). It forwards the composer and the key with bit 0
 * set through m_2.f.
 */
package app.city;

import androidx.compose.foundation.lazy.layout.m_2;

import app.util2.PagingResult;

import app.invite.InviteScreenKt;

import login.FastVerifyVm;

import kotlin.Unit;

public final class ContentRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object content;
    public final int key;

    /**
     * Argument order differs from field order: the first int becomes key and the second becomes
     * kind.
     */
    public ContentRenderer(int i, int i2, Object obj) {
        this.kind = i2;
        this.content = obj;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                CityPickerKt.showCityPicker((FastVerifyVm) this.content, composer, m_2.f(this.key | 1));
                return Unit.INSTANCE;
            default:
                InviteScreenKt.renderInviteInfo((PagingResult) this.content, composer, m_2.f(this.key | 1));
                return Unit.INSTANCE;
        }
    }
}
