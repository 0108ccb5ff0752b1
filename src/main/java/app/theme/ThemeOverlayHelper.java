/*
 * Wraps a Context in a theme overlay read from the materialThemeOverlay attribute of a view's
 * attributes or default style. The view's own theme attribute is then reapplied on top. The
 * context is returned unchanged when no overlay is set or when it already carries the same
 * overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.mgty.eqzd.R;

import k.c_2;

public final class ThemeOverlayHelper {

    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] MATERIAL_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray t = context.obtainStyledAttributes(attrs, MATERIAL_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlayResId = t.getResourceId(0, 0);
        t.recycle();

        // Prevents stacking the same overlay twice when an already wrapped context is passed back
        // in.
        boolean alreadyThemeOverlaid =
                context instanceof c_2
                        && ((c_2) context).a == themeOverlayResId;

        if (themeOverlayResId != 0 && !alreadyThemeOverlaid) {
            c_2 wrappedContext = new c_2(context, themeOverlayResId);

            t = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int contextTheme = t.getResourceId(0, 0);
            int contextAndroidTheme = t.getResourceId(1, 0);
            t.recycle();

            // Index 0 of THEME_ATTRS is android:theme, so it wins over the second attribute. A
            // value of 0 from both means no theme is reapplied.
            int contextThemeResId = contextTheme != 0 ? contextTheme : contextAndroidTheme;
            if (contextThemeResId != 0) {
                wrappedContext.getTheme().applyStyle(contextThemeResId, true);
            }

            return wrappedContext;
        }

        return context;
    }
}
