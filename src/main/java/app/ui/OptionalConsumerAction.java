/*
 * Forwards a CalendarDate to a captured one-argument callback, which may be null, and returns Unit
 * whether or not the callback ran.
 */
package app.ui;

public final class OptionalConsumerAction implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ kotlin.jvm.functions.Function1 $callback;

    public OptionalConsumerAction(kotlin.jvm.functions.Function1 callback) {
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object date) {
        CalendarDate calendarDate = (CalendarDate) date;
        // The date goes through kotlin.jvm.internal.Intrinsics.f even when no callback is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarDate, "it");
        // A non-CalendarDate argument fails at the cast, and a null one fails at the check, before
        // the callback is looked at.
        kotlin.jvm.functions.Function1 callback = this.$callback;
        if (callback != null) {
            callback.invoke(calendarDate);
        }
        return kotlin.Unit.INSTANCE;
    }
}
