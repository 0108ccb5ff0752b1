/*
 * Builds a new VipMapper on every call and ignores both the receiver and the parameters argument.
 */
package app.di.module;

import db.VipMapper;

import kotlin.jvm.functions.Function2;

public final class CacheSingleDefinition implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        return new VipMapper();
    }
}
