/*
 * Reads from a BufferedSource into the given ByteBuffer and records the byte count in a shared
 * IntRef, which the caller reads after the call returns. On a read failure it asks the captured
 * context's job for its cancellation exception and, if that succeeds, throws it instead of the
 * read error. A SocketTimeoutException is turned into a timeout exception built from the captured
 * RequestData.
 */
package app.setup;

import app.sport.api.CoroutineHelpers;

import coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import internal.IntRef;

import io.BufferedSource;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.concurrent.CancellationException;

import lang.Result;
import lang.ResultKt;
import kotlin.Unit;

import request.RequestData;

import sockets.SocketExtensionsKt;

public final class ChannelReader implements Function1 {
    public final IntRef $readResult;
    public final BufferedSource $channel;
    public final RequestData $requestData;
    public final CoroutineContext $context;

    public ChannelReader(IntRef readResult, BufferedSource channel, RequestData requestData, CoroutineContext context) {
        this.$readResult = readResult;
        this.$channel = channel;
        this.$requestData = requestData;
        this.$context = context;
    }

    @Override // functions.Function1
    public final Object invoke(Object buffer) {
        invoke((ByteBuffer) buffer);
        return Unit.INSTANCE;
    }

    public final void invoke(ByteBuffer byteBuffer) {
        int read;
        try {
            read = this.$channel.read(byteBuffer);
        } catch (Throwable th) {
            Throwable it = th;
            Object cancellation;
            try {
                // If looking up the job or its cancellation throws, that failure is kept as a
                // Result failure, which leaves the original read error in place.
                cancellation = CoroutineHelpers.requireJob(this.$context).getCancellationException();
            } catch (Throwable failure) {
                cancellation = ResultKt.createFailure(failure);
            }
            // Prefer the job's cancellation cause over the read error when there is one.
            CancellationException cause = (CancellationException) (cancellation instanceof Result.Failure ? null : cancellation);
            if (cause != null) {
                it = cause;
            }
            // The timeout conversion applies only when no cancellation replaced the error, since a
            // CancellationException is not a SocketTimeoutException.
            throw rethrow(it instanceof SocketTimeoutException ? SocketExtensionsKt.timeoutException(this.$requestData, it) : it);
        }
        // The count is stored only after a successful read; on failure the IntRef keeps its
        // previous value.
        this.$readResult.element = read;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
