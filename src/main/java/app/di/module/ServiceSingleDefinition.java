/*
 * Takes the Koin Scope passed as the receiver, resolves a VipMapper from it and returns a new
 * MemberGradeRepository wrapping that mapper.
 */
package app.di.module;

import app.privileges.MemberGradeRepository;

import db.VipMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ServiceSingleDefinition implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The parameters argument is unused; only the receiver is read.
        Scope scope = (Scope) receiver;
        return new MemberGradeRepository((VipMapper) scope.get(Reflection.getOrCreateKotlinClass(VipMapper.class), null, null));
    }
}
