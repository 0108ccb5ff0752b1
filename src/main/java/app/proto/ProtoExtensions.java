/*
 * Declares twelve extension descriptors and registers them. Each is built once in the static
 * initializer from a containing default instance, a value default, a field number and a wire type
 * from u_2, plus the value class. g_2.h builds the list-valued ones and g_2.i the single-valued
 * ones. registerExtensions adds all twelve, in declaration order, to the registry it is given.
 */
package app.proto;

import java.util.List;

import app.items.c_2;
import app.items.f_2;
import app.items.h_2;
import app.items.k_2;
import app.items.m_2;
import app.items.p_2;
import app.items.r_2;
import app.items.t_2;

import zi.e_2;
import zi.g_2;
import zi.u_2;

public final class ProtoExtensions {
    /**
     * Single INT32 value with default 0 and field number 151 on k_2, built through g_2.i rather
     * than the list-building g_2.h.
     */
    public static final g_2.e_2<k_2, Integer> intExtension = g_2.i(k_2.k, 0, null, 151, u_2.INT32, Integer.class);
    public static final g_2.e_2<ti.b_2, List<ti.a_2>> classExtensions;
    public static final g_2.e_2<c_2, List<ti.a_2>> constructorExtensions;
    public static final g_2.e_2<h_2, List<ti.a_2>> functionExtensions;
    public static final g_2.e_2<m_2, List<ti.a_2>> propertyExtensions;
    public static final g_2.e_2<m_2, List<ti.a_2>> propertyGetterExtensions;
    public static final g_2.e_2<m_2, List<ti.a_2>> propertySetterExtensions;
    /**
     * Single message value rather than a list; it shares the m_2 container with three list
     * extensions but uses its own field number.
     */
    public static final g_2.e_2<m_2, ti.a_2.b_2.c_2> compileTimeValue;
    public static final g_2.e_2<f_2, List<ti.a_2>> parameterExtensions;
    public static final g_2.e_2<t_2, List<ti.a_2>> typeExtensions;
    public static final g_2.e_2<p_2, List<ti.a_2>> typeParameterExtensions;
    public static final g_2.e_2<r_2, List<ti.a_2>> enumEntryExtensions;

    static {
        // The containing and value defaults are read into locals so every descriptor below reuses
        // the same annotation default and MESSAGE wire type.
        ti.b_2 classDefault = ti.b_2.J;
        ti.a_2 annotationDefault = ti.a_2.g;
        u_2 messageType = u_2.MESSAGE;
        classExtensions = g_2.h(classDefault, annotationDefault, 150, messageType, ti.a_2.class);
        constructorExtensions = g_2.h(c_2.i, annotationDefault, 150, messageType, ti.a_2.class);
        functionExtensions = g_2.h(h_2.u, annotationDefault, 150, messageType, ti.a_2.class);
        m_2 propertyDefault = m_2.u;
        // The m_2 container carries four extensions on distinct field numbers: 150 for the list,
        // 151 for compileTimeValue, 152 for getters and 153 for setters.
        propertyExtensions = g_2.h(propertyDefault, annotationDefault, 150, messageType, ti.a_2.class);
        propertyGetterExtensions = g_2.h(propertyDefault, annotationDefault, 152, messageType, ti.a_2.class);
        propertySetterExtensions = g_2.h(propertyDefault, annotationDefault, 153, messageType, ti.a_2.class);
        ti.a_2.b_2.c_2 valueDefault = ti.a_2.b_2.c_2.p;
        // valueDefault is passed twice, as the containing-side default slot and as the value
        // default, with field 151 like intExtension, which is declared on k_2.
        compileTimeValue = g_2.i(propertyDefault, valueDefault, valueDefault, 151, messageType, ti.a_2.b_2.c_2.class);
        // From here on, every remaining extension uses field 150 on a different container type, so
        // each number stays unique per container.
        parameterExtensions = g_2.h(f_2.g, annotationDefault, 150, messageType, ti.a_2.class);
        typeExtensions = g_2.h(t_2.l, annotationDefault, 150, messageType, ti.a_2.class);
        typeParameterExtensions = g_2.h(p_2.t, annotationDefault, 150, messageType, ti.a_2.class);
        enumEntryExtensions = g_2.h(r_2.m, annotationDefault, 150, messageType, ti.a_2.class);
    }

    /**
     * The static initializer has already run by the time this method executes, so every field is
     * non-null here; each descriptor goes to registry.a once.
     */
    public static void registerExtensions(e_2 registry) {
        registry.a(intExtension);
        registry.a(classExtensions);
        registry.a(constructorExtensions);
        registry.a(functionExtensions);
        registry.a(propertyExtensions);
        registry.a(propertyGetterExtensions);
        registry.a(propertySetterExtensions);
        registry.a(compileTimeValue);
        registry.a(parameterExtensions);
        registry.a(typeExtensions);
        registry.a(typeParameterExtensions);
        registry.a(enumEntryExtensions);
    }
}
