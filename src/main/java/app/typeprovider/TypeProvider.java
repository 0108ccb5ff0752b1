/*
 * Supplies the type held by a c1_2 on demand. Each invoke calls getType again and throws if it
 * returns null, so nothing is cached here.
 */
package app.typeprovider;

import kotlin.jvm.functions.Function0;
import jh.Intrinsics;
import pj.c1_2;
import pj.z_2;

public final class TypeProvider implements Function0<z_2> {

    public final c1_2 typeSource;

    public TypeProvider(c1_2 typeHolder) {
        this.typeSource = typeHolder;
    }

    @Override
    public final z_2 invoke() {
        z_2 type = this.typeSource.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        return type;
    }
}
