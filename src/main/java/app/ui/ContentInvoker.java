/*
 * Defers a call to a two-argument content lambda, passing the captured flags, boxed, as the first
 * argument and arg as the second.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentInvoker implements Function0 {
    public final Function2 content;
    public final int flags;
    public final Object arg;

    public ContentInvoker(int flags, Function2 content, Object arg) {
        this.content = content;
        this.flags = flags;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        Function2 content = this.content;
        // A null content makes the call a no-op that still returns Unit.
        if (content != null) {
            content.invoke(flags, arg);
        }
        return Unit.INSTANCE;
    }
}
