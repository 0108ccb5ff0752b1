/*
 * Filters each string before it reaches action. The empty-string check comes first, so an empty
 * string is never tested against either pattern. Rejected text returns Unit without calling
 * action.
 */
package app.ui;

import app.util2.ValidationPatterns;
import kotlin.jvm.functions.Function1;
import jh.Intrinsics;
import kotlin.Unit;

// Passes a typed String to action when it is empty or matches the pattern for the current mode.
public final class NonBlankStringFilter implements Function1 {
    public final Function1 action;
    public final boolean strictMode;

    public NonBlankStringFilter(boolean strictMode, Function1 action) {
        this.action = action;
        this.strictMode = strictMode;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.length() == 0) {
            this.action.invoke(it);
        } else if (this.strictMode) {
            // Strict mode accepts only decimalPattern matches; integerPattern is not consulted in
            // this branch.
            if (ValidationPatterns.decimalPattern.matches(it)) {
                this.action.invoke(it);
            }
        } else if (ValidationPatterns.integerPattern.matches(it)) {
            this.action.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
