/*
 * Click handler for an operation page entry: a null detail is ignored; otherwise a click more than
 * one second after the last recorded one becomes the new click time and is forwarded to lanneFen
 * with the detail's jump type and target. After that check, VenueNav.navigateHome runs for every
 * non-null detail, whether or not the click was forwarded.
 */
package selvoto;

import android.content.Context;

import com.dravitro.business.activity.selvoto.OperationPageConfigDetail;
import com.dravitro.business.sport.bean.GameDetailParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.venue2.VenueNav;

import androidx.compose.runtime.MutableState;

public final class DetailClickAction implements Function1 {
    public final Context $context;
    public final MutableState $state;
    public final androidx.navigation.NavHostController $value;
    public final lannefen.LanneFenVm $venue;

    public DetailClickAction(lannefen.LanneFenVm lanneFenVm, androidx.navigation.NavHostController navController, Context context, MutableState mutableState2) {
        this.$venue = lanneFenVm;
        this.$value = navController;
        this.$context = context;
        this.$state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        OperationPageConfigDetail operationPageConfigDetail = (OperationPageConfigDetail) obj;
        if (operationPageConfigDetail != null) {
            lannefen.LanneFenVm lanneFenVm = this.$venue;
            androidx.navigation.NavHostController navController = this.$value;
            Context context = this.$context;
            // Throws if the captured context or click-time state is null.
            Intrinsics.checkNotNullParameter(context, "context");
            MutableState mutableState2 = this.$state;
            Intrinsics.checkNotNullParameter(mutableState2, "lastClickTime");
            // ignore clicks within one second of the previous one
            if (System.currentTimeMillis() - ((Number) mutableState2.getValue()).longValue() > 1000L) {
                mutableState2.setValue(System.currentTimeMillis());
                String str5 = "";
                // Missing string fields become empty strings, so none of these values reaches
                // lanneFen or GameDetailParam as null.
                String str2 = operationPageConfigDetail.gameCode;
                if (str2 == null) {
                    str2 = "";
                }
                String str3 = operationPageConfigDetail.platformCode;
                if (str3 == null) {
                    str3 = "";
                }
                String str9 = operationPageConfigDetail.gameName;
                if (str9 == null) {
                    str9 = "";
                }
                String str6 = operationPageConfigDetail.jumpType;
                if (str6 == null) {
                    str6 = "";
                }
                String str7 = operationPageConfigDetail.jumpTarget;
                String str = str7 == null ? "" : str7;
                String str10 = operationPageConfigDetail.matchId;
                String str8 = str10 != null ? str10 : str5;
                // A GameDetailParam is built only for jump type "CRTY"; for any other type the
                // game code, platform code, match id and name read above go unused.
                lannefen.LanneFenVm.lanneFen(lanneFenVm, context, navController, str6, str, null, str6.equals("CRTY") ? new GameDetailParam(str2, str3, str8, str9) : null, 80);
            }
            VenueNav.navigateHome(navController, 0);
        }
        return Unit.INSTANCE;
    }
}
