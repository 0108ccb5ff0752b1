/*
 * Dispatches on kind. Kind 0 returns the id of a LeagueGames, and kind 1 sets the builder's b to a
 * new of.d_2 and returns Unit. Any other kind only checks that its argument is non-null and
 * returns Unit. Every branch's null check throws when arg is null, and a wrong argument type
 * throws ClassCastException.
 */
package app.sport.gamelist;

import com.dravitro.business.sport.bean.LeagueGames;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FlowHandler implements Function1 {
    public final int kind;

    public FlowHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                LeagueGames leagueGames = (LeagueGames) arg;
                Intrinsics.checkNotNullParameter(leagueGames, "it");
                return leagueGames.id;
            case 1:
                of.i.b_2 builder = (of.i.b_2) arg;
                Intrinsics.checkNotNullParameter(builder, "$this$install");
                builder.b = new of.d_2();
                return Unit.INSTANCE;
            default:
                uk.a_2 receiver = (uk.a_2) arg;
                Intrinsics.checkNotNullParameter(receiver, "<this>");
                return Unit.INSTANCE;
        }
    }
}
