/*
 * Puts four lazy suppliers behind a kind number: reading v() from a VenueSession owner lookup,
 * resolving the class descriptor behind a y_2 loader, calling t0_2.a on a stored value, and
 * handing out a one-time JvmBuiltins setting from yh.g_2. The descriptor branch uses a context
 * lookup for classes that carry kotlin.Metadata and otherwise falls back to u_2.a. When both fail,
 * the class header kind decides whether y_2.w builds a descriptor or z0_2 is thrown.
 */
package app.reflect.resolver;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;

import nj.x_2;

import th.g0_2;
import th.s0_2;
import th.t0_2;
import th.y_2;
import th.z0_2;

import descriptors.resolve.b0_2;
import descriptors.resolve.u_2;

public final class DescriptorSupplier implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final Object payload;

    public DescriptorSupplier(int i, Object pl) {
        this.kind = i;
        this.payload = pl;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                VenueSession session = (VenueSession) payload;
                return (session.owner.i(session.argument)).v();
            }
            case 1: {
                int d = y_2.d;
                y_2 loader = (y_2) payload;

                yi.b_2 classId = loader.x();
                g0_2.a_2 holder = (y_2.a_2) ((ug.i) loader.c_4).getValue();
                holder.getClass();
                qh.k_2<Object> property = g0_2.a_2.b[0];
                Object value = holder.a.invoke();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");

                ei.j_2 data = (ei.j_2) value;
                lj.m_2 context = data.a;
                b0_2 module = context.b;

                Class javaClass = loader.b;
                zh.e_2 descriptor;
                // context.b is used only when classId.c holds and the Java class carries
                // kotlin.Metadata; every other class starts with u_2.a on the module.
                if (classId.c && javaClass.isAnnotationPresent(Metadata.class)) {
                    descriptor = context.b(classId);
                } else {
                    descriptor = u_2.a(module, classId);
                }

                if (descriptor == null) {

                    // Synthetic classes skip the header check and always go through y_2.w.
                    if (javaClass.isSynthetic()) {
                        descriptor = y_2.w(classId, data);
                    } else {
                        ei.f_2 mapping = ei.f_2.a_2.a(javaClass);
                        si.a_2 header = mapping != null ? mapping.b : null;
                        si.a_2.a_3 kind = header == null ? null : header.a;
                        // A missing header maps to -1 and fails just like kind 6; header kinds
                        // mapped to 1 through 4 get a y_2.w descriptor, and 5 fails as unknown.
                        switch (kind == null ? -1 : y_2.b_2.$SwitchMap$si$a_2$a_3[kind.ordinal()]) {
                            case -1:
                            case 6:
                                throw new z0_2("Unresolved class: " + javaClass + " (kind = " + kind + ")");

                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                descriptor = y_2.w(classId, data);
                                break;

                            case 5:
                                throw new z0_2("Unknown class: " + javaClass + " (kind = " + kind + ")");

                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }

                return descriptor;
            }
            case 2:
                return t0_2.a((s0_2.c_2) payload, false);
            default: {
                final yh.g_2 user = (yh.g_2) payload;

                x_2 initializer = user.f;
                if (initializer == null) {
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                }

                yh.g_2.b_2 result = (yh.g_2.b_2) initializer.invoke();
                // the initializer runs only once
                user.f = null;

                return result;
            }
        }
    }
}
