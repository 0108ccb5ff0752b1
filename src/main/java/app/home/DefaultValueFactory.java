package app.home;

import com.dravitro.api.CommonKt;

import app.prefs.SettingsStore;

import app.userdata.AppPrefs;
import app.userdata.UserSessionKt;

import t0.s3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Type 0 returns the result of androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0F, s3_2.a). Type 1 stores guideVersion and sets guideShown.
 * Any other type returns token2.
 */
public final class DefaultValueFactory implements Function0 {
    public final int type;
    public DefaultValueFactory(int type) {
        this.type = type;
    }
    @Override
    public final Object invoke() {
        return switch (type) {
            case 0 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, s3_2.a);
            case 1 -> {
                SettingsStore settings = AppPrefs.INSTANCE;
                ef.n_2 store = settings.getStore();
                int guideVersion = CommonKt.site.guideVersion;
                // Store the guide version as an int entry under "guideVersion".
                synchronized (store) {
                    ef.a_2.a("guideVersion");
                    ef.g_2 entry = (ef.g_2) store.f.get("guideVersion");
                    if (entry == null) {
                        int valueSize = ef.a_2.l[2];
                        int keySize = ef.l_2.f("guideVersion");
                        // The key size must fit in one byte. A size of 256 or more throws before
                        // anything is written.
                        if (keySize > 255) {
                            throw new IllegalArgumentException("key's length must less than 256");
                        }
                        store.v = keySize + 2 + valueSize;
                        store.r();
                        store.h.g((byte) 2);
                        store.s(keySize, "guideVersion");
                        ef.l_2 writer = store.h;
                        int offset = writer.c;
                        byte[] buffer = writer.b;
                        // Little-endian int
                        writer.c = offset + 1;
                        buffer[offset] = (byte) guideVersion;
                        writer.c = offset + 2;
                        buffer[offset + 1] = (byte) (guideVersion >> 8);
                        writer.c = offset + 3;
                        buffer[offset + 2] = (byte) (guideVersion >> 16);
                        writer.c = offset + 4;
                        buffer[offset + 3] = (byte) (guideVersion >> 24);
                        store.B();
                        // The offset of the value's first byte is cached with the value. The else
                        // branch later passes that offset, as entry.a, to store.C.
                        store.f.put("guideVersion", new ef.g_2(offset, guideVersion));
                        store.k();
                    } else {
                        int oldVersion = entry.b;
                        // An unchanged value writes nothing.
                        if (oldVersion != guideVersion) {
                            entry.b = guideVersion;
                            // The third argument is old XOR new, as unsigned 32 bits. Example: 3 ^
                            // 5 gives 6.
                            store.C(guideVersion, entry.a, (oldVersion ^ guideVersion) & 0xffffffffL);
                            store.k();
                        }
                    }
                }
                // Set whether or not the stored value changed.
                UserSessionKt.guideShown.setValue(true);
                yield Unit.INSTANCE;
            }
            default -> AppPrefs.INSTANCE.getToken2();
        };
    }
}
