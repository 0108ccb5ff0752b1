/*
 * Puts three unrelated one-argument callbacks behind a kind number: cancelling an el.e_2 when
 * given a Throwable, asking a module's built-ins for the type that matches a stored wh.j_2, and
 * resolving a class descriptor for a lookup key. The resolver tries the registered finders, then
 * an exclusion set, then the key's own class data or a lookup by id. It then builds a descriptor
 * whose scope comes from the matching package fragment or from the resolved outer class, and each
 * failed step returns null.
 */
package app.reflect.resolver;

import f0.m2_2;

import java.util.Iterator;

import lj.s_2;

import pj.o1_2;

import app.items.v_2;

import descriptors.resolve.b0_2;
import descriptors.resolve.e0_2;

public final class ClassResolveLambda implements kotlin.jvm.functions.Function1 {

    /**
     * 1 selects the cancel callback, 0 the built-in type lookup, and any other value the class
     * resolver; receiver must have the type that branch casts to.
     */
    public final int kind;
    public final Object receiver;

    public ClassResolveLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 1: {
                Throwable cause = (Throwable) o;
                ((el.e_2) receiver).cancel();
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                b0_2 it = (b0_2) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "module");
                wh.j_2 builtIns = it.r();
                o1_2 variance = o1_2.INVARIANT;
                wh.j_2 jvmType = (wh.j_2) receiver;
                // The result depends on the module passed in, so the same stored type can give a
                // different answer for each module.
                return builtIns.g(jvmType.t());
            }
            default: {
                lj.k_2.a_2 key = (lj.k_2.a_2) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                lj.k_2 classResolver = (lj.k_2) receiver;
                classResolver.getClass();
                yi.b_2 classId = key.a;
                lj.m_2 context = classResolver.a;
                // registered finders take precedence
                for (bi.b_2 finder : context.k) {
                    zh.e_2 result = finder.a(classId);
                    if (result != null) return result;
                }
                // Ids in lj.k_2.c are checked only after the finders, so a finder can still supply
                // a class that this set would otherwise turn away.
                if (lj.k_2.c.contains(classId)) {
                    return null;
                }
                lj.i data = key.b;
                // Class data carried on the key saves a lookup; otherwise context.d supplies it,
                // and an id it cannot find yields null.
                if (data == null) {
                    data = context.d.a(classId);
                    if (data == null) {
                        return null;
                    }
                }
                yi.b_2 outerClassId = classId.e();
                vi.c_2 classSource = data.a;
                ti.b_2 classProto = data.b;
                vi.a_2 nameResolver = data.c;
                lj.o_2 deserializedScope;
                if (outerClassId == null) {
                    // top-level class: look it up in the package fragments of its package
                    yi.c_2 fqName = classId.a;

                    Iterator iterator = m2_2.m(context.f, fqName).iterator();

                    Object o1 = null;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        e0_2 packageFragment = (e0_2) element;
                        // The first fragment that is not an lj.q_2 is accepted without any name
                        // check, while lj.q_2 fragments are accepted only if their name set lists
                        // the simple class name.
                        if (!(packageFragment instanceof lj.q_2)) {
                            o1 = element;
                            break;
                        }
                        lj.q_2 castPackageFragment = (lj.q_2) packageFragment;
                        yi.f_2 name = classId.f();
                        castPackageFragment.getClass();
                        if (!((nj.p_2) ((s_2) castPackageFragment).t()).m().contains(name)) continue;
                        o1 = element;
                        break;
                    }
                    e0_2 packageFragment = (e0_2) o1;
                    if (packageFragment == null) {
                        return null;
                    }

                    ti.s_2 table = classProto.E;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(table, "getTypeTable(...)");
                    vi.g_2 typeTable = new vi.g_2(table);
                    vi.h_2 versionRequirementTable = vi.h_2.b;

                    v_2 VRT = classProto.G;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(VRT, "getVersionRequirementTable(...)");

                    vi.h_2 versionRequirementTable2 = vi.h_2.a_2.a(VRT);
                    deserializedScope = context.a(packageFragment, classSource, typeTable, versionRequirementTable2, nameResolver, null);
                } else {
                    // nested class: resolve through its outer class
                    zh.e_2 type = classResolver.a(outerClassId, null);
                    nj.j_2 descriptor = type instanceof nj.j_2 ? (nj.j_2) type : null;
                    if (descriptor == null) {
                        return null;
                    }
                    yi.f_2 name = classId.f();
                    if (!descriptor.S0().m().contains(name)) {
                        return null;
                    }
                    // A nested class reuses its outer descriptor's l scope instead of building a
                    // new one from the proto tables.
                    deserializedScope = descriptor.l;
                }

                return new nj.j_2(deserializedScope, classProto, classSource, nameResolver, data.d);
            }
        }
    }
}
