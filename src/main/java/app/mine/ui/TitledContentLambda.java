/*
 * Recomposition callback that calls PrivacyNotice again with every captured argument: the
 * controller, the j_2 value, three strings, the color, the selected flag, the m1_2 value and two
 * ints. Only changed is adjusted, by setting bit 0 and passing it through m_2.f, while flags goes
 * through as captured. The Integer that Compose supplies is used only through getClass, so it must
 * be non-null but its value is ignored.
 */
package app.mine.ui;

import androidx.compose.foundation.lazy.layout.m_2;

import f1.j_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import y.m1_2;

import androidx.navigation.NavHostController;

public final class TitledContentLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final m1_2 shape;
    public final int flags;
    public final NavHostController host;
    public final j_2 modifier;
    public final String title;
    public final String subtitle;
    public final String label;
    public final long color;
    public final boolean selected;

    /**
     * Arguments arrive in the same order PrivacyNotice receives them, with the Composer inserted
     * before the two ints at call time.
     */
    public TitledContentLambda(NavHostController navController, j_2 modifier, String title, String subtitle, String label, long color, boolean selected, m1_2 shape, int changed, int flags) {
        this.host = navController;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.color = color;
        this.selected = selected;
        this.shape = shape;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerVar = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example changed 8 becomes 9 here, while flags 0 stays 0.
        int n = m_2.f(this.changed | 1);
        m1_2 sheetShape = this.shape;
        int fl = this.flags;
        PrivacyNoticeKt.PrivacyNotice(
                this.host, this.modifier, this.title, this.subtitle, this.label,
                this.color, this.selected, sheetShape, composerVar, n, fl);
        return Unit.INSTANCE;
    }
}
