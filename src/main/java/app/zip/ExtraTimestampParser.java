/*
 * Handles one record of a zip extra field: given the header ID and data size, it reads up to three
 * timestamps from the shared source into the modTime, accessTime and createTime holders. Records
 * with any other ID are skipped without reading.
 */
package app.zip;

import kotlin.jvm.functions.Function2;

import java.io.IOException;

import jh.c0_2;

import nl.d0_2;

import kotlin.Unit;

public final class ExtraTimestampParser implements Function2 {
    public final d0_2 input;
    public final c0_2 accessTime;
    public final c0_2 modTime;
    public final c0_2 createTime;

    public ExtraTimestampParser(c0_2 modTime, c0_2 accessTime, c0_2 createTime, d0_2 source) {
        this.input = source;
        this.modTime = modTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            boolean hasModTime;
            boolean hasAccessTime;
            boolean hasCreateTime;
            long dataSize = ((Number) obj2).longValue();
            // Only header ID 21589 is parsed; a size below 1 cannot hold the flags and is
            // rejected.
            if (((Number) obj).intValue() == 21589) {
                if (dataSize >= 1) {
                    d0_2 source = this.input;
                    int flags = source.g();
                    // Bit 1 marks a modification time, bit 2 an access time and bit 4 a creation
                    // time; other bits do not change what is read.
                    if ((flags & 1) == 1) {
                        hasModTime = true;
                    } else {
                        hasModTime = false;
                    }
                    if ((flags & 2) == 2) {
                        hasAccessTime = true;
                    } else {
                        hasAccessTime = false;
                    }
                    if ((flags & 4) == 4) {
                        hasCreateTime = true;
                    } else {
                        hasCreateTime = false;
                    }
                    // One unit counts for the flags plus four per present time: flags 5 (bits 1
                    // and 4) need 9, so a data size of 5 throws.
                    long required = 1 + (hasModTime ? (long) 4 : 0) + (hasAccessTime ? (long) 4 : 0) + (hasCreateTime ? (long) 4 : 0);
                    if (dataSize < required) {
                        throw new IOException("bad zip: extended timestamp extra too short");
                    }
                    // Values are read in the fixed order mod, access, create, and only for set
                    // bits, so a missing time moves the later ones forward in the data.
                    if (hasModTime) {
                        this.modTime.a = Integer.valueOf(source.q());
                    }
                    if (hasAccessTime) {
                        this.accessTime.a = Integer.valueOf(source.q());
                    }
                    if (hasCreateTime) {
                        this.createTime.a = Integer.valueOf(source.q());
                    }
                } else {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the IOExceptions above leave invoke as they are,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
