/*
 * Serializes an EventMessage into one reusable in-memory buffer: field a and then b, each followed
 * by a zero byte, then c and d as big-endian longs, then the raw bytes of e.
 */
package app.metadata;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EventMessageEncoder{

    public final ByteArrayOutputStream ByteArrayOutputStream;
    public final DataOutputStream dataOutputStream;

    public EventMessageEncoder() {
        this.ByteArrayOutputStream = new ByteArrayOutputStream(512);
        this.dataOutputStream = new DataOutputStream(this.ByteArrayOutputStream);
    }

    public final byte[] encode(final EventMessage eventMessage) {
        // The buffer is shared across calls, so it must be cleared first or earlier output would
        // prefix the result.
        this.ByteArrayOutputStream.reset();
        try {
            final DataOutputStream b = this.dataOutputStream;
            b.writeBytes(eventMessage.a);
            b.writeByte(0);
            final String b2 = eventMessage.b;
            // A null b is written as an empty string, leaving only its zero terminator.
            b.writeBytes((String)((b2 != null) ? b2 : ""));
            b.writeByte(0);
            b.writeLong(eventMessage.c);
            b.writeLong(eventMessage.d);
            b.write(eventMessage.e);
            b.flush();
            return this.ByteArrayOutputStream.toByteArray();
        }
        catch (final IOException ex) {
            throw new RuntimeException(ex);
        }
    }
}
