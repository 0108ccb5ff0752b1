/*
 * Holds every argument of one SwitchRowKt.SwitchRow_onCloseButtonClick call, so that the same call
 * can be repeated later with whatever Composer is supplied.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layout.Modifier2;
import androidx.compose.runtime.Composer;

public final class StyledTextContent implements Function2 {
    public final long backgroundColor;
    public final long borderColor;
    public final long contentColor;
    public final long disabledColor;
    public final boolean enabled;
    public final String hint;
    public final Modifier2 modifier;
    public final Function0 onClick;
    public final String text;

    public final long shadowColor;

    /**
     * These changed flags come from the first call and are reused on every repeat.
     */
    public final int changed;

    public final int columns;

    public StyledTextContent(Modifier2 modifier, String text,String hint,boolean enabled,long backgroundColor,long contentColor,long borderColor,long disabledColor,long shadowColor,Function0 onClick,int changed,int columns) {
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.shadowColor = shadowColor;
        this.onClick = onClick;
        this.changed = changed;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        ((Integer) v2).getClass();
        // The Integer argument is only null-checked and the captured flags are used in its place.
        // Setting their lowest bit before updateChangedFlags marks the repeat as forced, so the
        // row does not skip just because its arguments look unchanged.
        SwitchRowKt.SwitchRow_onCloseButtonClick(this.modifier,this.text,this.hint,this.enabled,this.backgroundColor,this.contentColor,this.borderColor,this.disabledColor,this.shadowColor,this.onClick,(Composer) v1,androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),this.columns);
        return Unit.INSTANCE;
    }

}
