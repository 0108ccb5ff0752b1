/*
 * Parses one NTFS attribute inside an extra field: for attribute tag 1 it reads three values from
 * the shared source into the tag, modTime and accessTime holders in that order, and other tags are
 * skipped without reading.
 */
package app.zip;

import kotlin.jvm.functions.Function2;

import java.io.IOException;

import jh.c0_2;

import nl.d0_2;

import kotlin.Unit;

public final class NtfsExtraParser implements Function2 {
    public final d0_2 input;
    public final c0_2 accessTime;
    public final c0_2 modTime;
    public final c0_2 tag;

    public NtfsExtraParser(c0_2 tag, c0_2 modTime, c0_2 accessTime, d0_2 source) {
        this.tag = tag;
        this.input = source;
        this.modTime = modTime;
        this.accessTime = accessTime;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            long dataSize = ((Number) obj2).longValue();
            if (((Number) obj).intValue() == 1) {
                // The tag holder doubles as the repeat guard: it stays null until this branch
                // fills it, so a second tag 1 in the same field throws the repeated error.
                if (this.tag.a == null) {
                    // Exactly 24 is required; a size of 23 or 25 both throw.
                    if (dataSize == 24) {
                        d0_2 source = this.input;
                        this.tag.a = Long.valueOf(source.x());
                        c0_2 modTimeRef = this.modTime;
                        modTimeRef.a = Long.valueOf(source.x());
                        c0_2 accessTimeRef = this.accessTime;
                        accessTimeRef.a = Long.valueOf(source.x());
                    } else {
                        throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                    }
                } else {
                    throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
