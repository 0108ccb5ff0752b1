/*
 * Function0 that starts a LoadingStateCoroutine in the stored scope each time it is invoked,
 * passing the value, the loading state and the callback into it.
 */
package app.util2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final public class CoroutineLauncher implements Function0
{


    final public jk.c_2 scope;
    final public long value;
    final public androidx.compose.runtime.MutableState loading;
    final public Function1 callback;


    public CoroutineLauncher(

            final jk.c_2 scope,
            final long value,
            final androidx.compose.runtime.MutableState loading,
            final Function1 callback
    )
    {
        this.scope = scope;
        this.value = value;
        this.loading = loading;
        this.callback = callback;
    }

    @Override
    final public Object invoke() {
        // The launch returns without waiting for the coroutine, so invoke finishes at once;
        // calling it again before the first coroutine ends starts a second, independent one.
        ek.g_2.c(
                this.scope,
                null,
                null,
                new
                        LoadingStateCoroutine(
                                this.value,
                                this.loading,
                                this.callback,
                                null
                        ),
                3
        );
        // Unit is returned to meet the Kotlin Function0 contract; the result of the coroutine
        // reaches callers only through the callback and loading state.
        return Unit.INSTANCE;
    }
}
