package app.ui;

public final class OptionalConsumerAction implements ih.l_2 {
    public final /* synthetic */ ih.l_2 $callback;

    public OptionalConsumerAction(ih.l_2 callback) {
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object date) {
        CalendarDate calendarDate = (CalendarDate) date;
        // The date goes through jh.k_2.f even when no callback is set.
        jh.k_2.f(calendarDate, "it");
        ih.l_2 callback = this.$callback;
        // A null callback is skipped quietly.
        if (callback != null) {
            callback.invoke(calendarDate);
        }
        return ug.b0_2.a;
    }
}
