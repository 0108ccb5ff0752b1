/*
 * Bundle reader for an ExoPlayer class: b rebuilds an m_2 by copying each field out of the bundle
 * into a fresh builder, falling back field by field to the shared default instance when a key is
 * absent. Alongside it sit three separate static helpers: a float hash step, a Compose state
 * factory and a Koin parameter check that never returns normally.
 */
package selvoto;

import android.os.Bundle;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import t0.SnapshotPolicy;

public final class FormatFromBundle implements com.google.android.exoplayer2.f_2.a_2 {
    /**
     * One step of a running hash: f = 0.0f, i = 3 and i2 = 31 give (0 + 3) * 31 = 93.
     */
    public static int hashFloat(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static ParcelableSnapshotMutableState rememberSavedState(int i, SnapshotPolicy snapshotPolicy, androidx.compose.runtime.Composer composerImpl) {
        // The new state starts at i under the given policy and is passed to the composer's C
        // before being returned.
        ParcelableSnapshotMutableState parcelableSnapshotMutableState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(i, snapshotPolicy);
        composerImpl.C(parcelableSnapshotMutableState);
        return parcelableSnapshotMutableState;
    }

    /**
     * Checks that scope and parametersHolder are non-null, naming them with str and str2, then
     * never returns normally: if Intrinsics.i returns, throw null raises a NullPointerException.
     */
    public static void unsupportedScope(Scope scope, String str, ParametersHolder parametersHolder, String str2) {
        Intrinsics.checkNotNullParameter(scope, str);
        Intrinsics.checkNotNullParameter(parametersHolder, str2);
        Intrinsics.i();
        throw null;
    }

    @Override
    public com.google.android.exoplayer2.f_2 b(Bundle bundle) {
        com.google.android.exoplayer2.m_2.a_2 builder = new com.google.android.exoplayer2.m_2.a_2();
        // The class loader has to be in place before any getParcelable call so Metadata and
        // DrmInitData can be unparcelled.
        if (bundle != null) {
            ClassLoader classLoader = g8.b_2.class.getClassLoader();
            int i = g8.j0_2.a;
            bundle.setClassLoader(classLoader);
        }
        String string = bundle.getString(com.google.android.exoplayer2.m_2.J);
        com.google.android.exoplayer2.m_2 defaults = com.google.android.exoplayer2.m_2.I;
        String str = defaults.a;
        builder.a = string == null ? str : string;
        String string2 = bundle.getString(com.google.android.exoplayer2.m_2.K);
        builder.b = string2 == null ? defaults.b : string2;
        String string3 = bundle.getString(com.google.android.exoplayer2.m_2.L);
        builder.c = string3 == null ? defaults.c : string3;
        builder.d = bundle.getInt(com.google.android.exoplayer2.m_2.M, defaults.d);
        builder.e = bundle.getInt(com.google.android.exoplayer2.m_2.N, defaults.e);
        builder.f = bundle.getInt(com.google.android.exoplayer2.m_2.O, defaults.f);
        builder.g = bundle.getInt(com.google.android.exoplayer2.m_2.P, defaults.g);
        String string4 = bundle.getString(com.google.android.exoplayer2.m_2.Q);
        // From here builder and default fields are paired by position, not by letter: builder h
        // takes default i, builder o takes default p, and so on.
        builder.h = string4 == null ? defaults.i : string4;
        Metadata metadata = (Metadata) bundle.getParcelable(com.google.android.exoplayer2.m_2.R);
        builder.i = metadata == null ? defaults.j : metadata;
        String string5 = bundle.getString(com.google.android.exoplayer2.m_2.S);
        builder.j = string5 == null ? defaults.k : string5;
        String string6 = bundle.getString(com.google.android.exoplayer2.m_2.T);
        builder.k = string6 == null ? defaults.l : string6;
        builder.l = bundle.getInt(com.google.android.exoplayer2.m_2.U, defaults.m);
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        // Byte arrays sit under V + "_" + index in base 36, so index 10 has suffix "a" and 36 has
        // "10"; reading stops at the first missing index, so no arrays give an empty list and
        // arrays after a gap are never read.
        while (true) {
            byte[] byteArray = bundle.getByteArray(com.google.android.exoplayer2.m_2.V + "_" + Integer.toString(i2, 36));
            if (byteArray != null) {
                arrayList.add(byteArray);
                i2++;
            } else {
                builder.m = arrayList;
                // DrmInitData and the byte array under h0 have no default and stay null when
                // absent.
                builder.n = (DrmInitData) bundle.getParcelable(com.google.android.exoplayer2.m_2.W);
                builder.o = bundle.getLong(com.google.android.exoplayer2.m_2.X, defaults.p);
                builder.p = bundle.getInt(com.google.android.exoplayer2.m_2.Y, defaults.q);
                builder.q = bundle.getInt(com.google.android.exoplayer2.m_2.Z, defaults.r);
                builder.r = bundle.getFloat(com.google.android.exoplayer2.m_2.e0, defaults.s);
                builder.s = bundle.getInt(com.google.android.exoplayer2.m_2.f0, defaults.t);
                builder.t = bundle.getFloat(com.google.android.exoplayer2.m_2.g0, defaults.u);
                builder.u = bundle.getByteArray(com.google.android.exoplayer2.m_2.h0);
                builder.v = bundle.getInt(com.google.android.exoplayer2.m_2.i0, defaults.w);
                Bundle bundle2 = bundle.getBundle(com.google.android.exoplayer2.m_2.j0);
                // builder.w is set only when the nested bundle exists; otherwise it keeps the
                // builder's own initial value.
                if (bundle2 != null) {
                    builder.w = (h8.c_2) h8.c_2.j.b(bundle2);
                }
                builder.x = bundle.getInt(com.google.android.exoplayer2.m_2.k0, defaults.y);
                builder.y = bundle.getInt(com.google.android.exoplayer2.m_2.l0, defaults.z);
                builder.z = bundle.getInt(com.google.android.exoplayer2.m_2.m0, defaults.A);
                builder.A = bundle.getInt(com.google.android.exoplayer2.m_2.n0, defaults.B);
                builder.B = bundle.getInt(com.google.android.exoplayer2.m_2.o0, defaults.C);
                builder.C = bundle.getInt(com.google.android.exoplayer2.m_2.p0, defaults.D);
                builder.D = bundle.getInt(com.google.android.exoplayer2.m_2.r0, defaults.E);
                builder.E = bundle.getInt(com.google.android.exoplayer2.m_2.s0, defaults.F);
                builder.F = bundle.getInt(com.google.android.exoplayer2.m_2.q0, defaults.G);
                return new com.google.android.exoplayer2.m_2(builder);
            }
        }
    }
}
