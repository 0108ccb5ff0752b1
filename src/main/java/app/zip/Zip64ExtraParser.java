/*
 * Handles one record of a zip extra field, keyed by header ID: ID 1 fills in zip64 values for
 * fields left at 4294967295, ID 10 opens an NTFS record and hands its attributes to
 * NtfsExtraParser, and any other ID is ignored. All reads go through the source kept in the field
 * named uncompressedSize.
 */
package app.zip;

import kotlin.jvm.functions.Function2;

import java.io.IOException;

import jh.b0_2;
import jh.c0_2;
import jh.y_2;

import nl.d0_2;

import app.zip.l_2;

public final class Zip64ExtraParser implements Function2 {
    public final b0_2 compressedSize;
    public final c0_2 ntfsExtra;
    public final c0_2 ntfsInner;
    public final d0_2 uncompressedSize;
    public final b0_2 diskStart;
    public final c0_2 ntfsOuter;
    public final b0_2 offset;
    public final long minLength;
    public final y_2 flags;

    public Zip64ExtraParser(y_2 flags, long minLength, b0_2 compressedSize, d0_2 source, b0_2 offset, b0_2 diskStart, c0_2 ntfsOuter, c0_2 ntfsInner, c0_2 ntfsExtra) {
        this.flags = flags;
        this.minLength = minLength;
        this.compressedSize = compressedSize;
        this.uncompressedSize = source;
        this.offset = offset;
        this.diskStart = diskStart;
        this.ntfsOuter = ntfsOuter;
        this.ntfsInner = ntfsInner;
        this.ntfsExtra = ntfsExtra;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            long dataSize = ((Number) obj2).longValue();
            int headerId = ((Number) obj).intValue();
            d0_2 source = this.uncompressedSize;
            if (headerId != 1) {
                // An NTFS record needs a size of at least 4; after F(4) on the source, the
                // remainder goes to l_2.e, so a size of 32 passes 28.
                if (headerId == 10) {
                    if (dataSize >= 4) {
                        source.F(4);
                        // The holders map so that ntfsOuter becomes the NtfsExtraParser's tag,
                        // ntfsInner its modTime and ntfsExtra its accessTime.
                        l_2.e(source, (int) (dataSize - 4), new NtfsExtraParser(this.ntfsOuter, this.ntfsInner, this.ntfsExtra, source));
                    } else {
                        throw new IOException("bad zip: NTFS extra too short");
                    }
                }
            } else if (!this.flags.a) {
                // The flag is set before the length check, so even a too-short first record counts
                // as seen.
                this.flags.a = true;
                if (dataSize < this.minLength) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                b0_2 sizeRef = this.compressedSize;
                long size = sizeRef.a;
                // 4294967295 is 2^32 − 1; only a field holding exactly that value is replaced from
                // the source, in the order compressedSize, offset, diskStart, so a field not at
                // that value consumes nothing and later values move up.
                sizeRef.a = size == 4294967295L ? source.x() : size;
                b0_2 offsetRef = this.offset;
                long currentOffset = offsetRef.a;
                offsetRef.a = currentOffset == 4294967295L ? source.x() : currentOffset;
                b0_2 diskStartRef = this.diskStart;
                diskStartRef.a = diskStartRef.a == 4294967295L ? source.x() : diskStartRef.a;
            } else {
                throw new IOException("bad zip: zip64 extra repeated");
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
