/*
 * Decodes a buffer into a Metadata holding exactly one EventMessage: O wraps the buffer's backing
 * array and limit in a y_2, and parseEventMessage reads the fields from it in a fixed order.
 */
package app.metadata;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import g8.y_2;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public final class EventMessageDecoder extends al.h0_2  {

    public static EventMessage parseEventMessage(final y_2 variable) {
        final String schemeIdUri = variable.o();
        Objects.requireNonNull(schemeIdUri);
        final String value = variable.o();
        Objects.requireNonNull(value);
        // Java evaluates arguments left to right, so the first n() result becomes the third
        // constructor argument and the second becomes the fourth; the bytes from index b_4 up to c
        // are copied into a new array.
        return new EventMessage(schemeIdUri, value, variable.n(), variable.n(), Arrays.copyOfRange(variable.a, variable.b_4, variable.c));
    }

    @Override
    public final Metadata O(final f7.b_2 inputBuffer, final ByteBuffer byteBuffer) {
        return new Metadata(new Metadata.Entry[] { parseEventMessage(new y_2(byteBuffer.limit(), byteBuffer.array())) });
    }

    public EventMessageDecoder() {
        super(0);
    }
}
