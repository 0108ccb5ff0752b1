/*
 * No-argument supplier that returns whatever Visibility.INSTANCE.load() yields on each call.
 */
package app.message;

import app.data.Visibility;

import kotlin.jvm.functions.Function0;

public final class DataLoaderLambda implements Function0 {

    @Override
    public final Object invoke() {
        return Visibility.INSTANCE.load();
    }
}
