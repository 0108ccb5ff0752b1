/*
 * Captures, once at construction, values looked up for the given context under four attributes:
 * elevationOverlayEnabled, elevationOverlayColor, elevationOverlayAccentColor and colorSurface. It
 * also records the display density from the context's resources. All five values are final and
 * never refreshed afterwards.
 */
package app.theme2;

import android.content.Context;

import b3.g_2;

import com.mgty.eqzd.R;

import z8.b_2;

public final class ElevationOverlayConfig {
    /**
     * Math.round(5.1d) returns the long 5, so this constant is 5.
     */
    public static final int ELEVATION_STEP_DP = (int) Math.round(5.1d);
    public final boolean elevationEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        boolean elevationOverlayEnabled = b_2.b(context, R.attr.elevationOverlayEnabled, false);
        int elevationOverlayColor = g_2.f(context, R.attr.elevationOverlayColor, 0);
        int elevationOverlayAccentColor = g_2.f(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = g_2.f(context, R.attr.colorSurface, 0);
        // DisplayMetrics.density is the scale from dp to pixels. For example, 2.0 means one dp
        // spans two pixels.
        float displayDensity = context.getResources().getDisplayMetrics().density;

        this.elevationEnabled = elevationOverlayEnabled;
        this.overlayColor = elevationOverlayColor;
        this.accentColor = elevationOverlayAccentColor;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }
}
