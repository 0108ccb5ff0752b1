// Stand-in for the JPush (JiGuang) Android SDK, which the package registry does not serve.
// It sends and receives no push: it keeps a per-install registration id and otherwise does nothing.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_standin";
    private static final String KEY_ID = "registration_id";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        getRegistrationID(context);
    }

    /** A random id made on first use and kept for this install (the real SDK's comes from its server). */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    /** No launcher badge is shown by the stand-in. */
    public static void setBadgeNumber(Context context, int number) {
    }
}
