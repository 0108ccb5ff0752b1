/*
 * Copies one header name/value pair into the captured request builder's header list, skipping
 * Content-Length and checking both name and value before adding.
 */
package app.setup;

import engine.NetworkExtensionsKt;

import kotlin.jvm.functions.Function2;

import http.HeaderList;
import http.HttpRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

public final class HeaderSetter implements Function2 {
    public final HttpRequest.Builder $this_initDefaultRequest;

    public HeaderSetter(HttpRequest.Builder requestBuilder) {
        this.$this_initDefaultRequest = requestBuilder;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        List<String> filteredHeaders = NetworkExtensionsKt.FILTERED_HEADERS;
        // The comparison is case-sensitive, so "content-length" is not skipped.
        if (key.equals("Content-Length")) {
            return;
        }
        // Headers go into the builder captured at construction, so repeated calls accumulate into
        // the same request.
        HeaderList.Builder headers = this.$this_initDefaultRequest.headers;
        headers.getClass();
        HeaderList.Validator.checkName(key);
        HeaderList.Validator.checkValue(value, key);
        headers.add(key, value);
    }
}
