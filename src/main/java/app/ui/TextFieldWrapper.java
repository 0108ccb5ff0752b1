/*
 * Replays DialogsKtKt.showContentDialog whenever Compose invokes it with a Composer. It passes the
 * captured modifier, sheet state, label and placeholder texts with their styles, and the click and
 * change callbacks. All captures are final, so repeated invocations pass identical arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldWrapper implements Function2 {
    public final Modifier modifier;
    /**
     * The sheet state is forwarded as given. This wrapper neither reads nor changes it.
     */
    public final SheetState sheetState;
    public final String label;
    public final TextStyle textStyle;
    public final String placeholder;
    public final TextStyle placeholderStyle;
    public final Function0 onClick;
    public final Function1 onChange;
    public final int flags;

    public TextFieldWrapper(Modifier modifier, SheetState sheetState, String label,
                              TextStyle textStyle, String placeholder, TextStyle placeholderStyle,
                              Function0 onClick, Function1 onChange, int flags) {
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.label = label;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.placeholderStyle = placeholderStyle;
        this.onClick = onClick;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int parameter is unboxed and ignored. Only the captured flags, with their lowest bit
        // set and passed through updateChangedFlags, form the changed mask.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 onClick = this.onClick;
        Function1 onChange = this.onChange;
        // Arguments follow field order, with the composer and masks appended after onChange.
        DialogsKtKt.showContentDialog(modifier, sheetState, label, textStyle, placeholder, placeholderStyle, onClick, onChange, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
