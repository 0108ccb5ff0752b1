// Stand-in for the OpenInstall Android SDK, which the package registry does not serve.
// Its state: the install's parameters, taken once per install from the clipboard when reading it is
// enabled and it holds them (the text the download page copied, a JSON object; the real SDK matches the install on its
// server) and kept in preferences; getInstall answers them. reportRegister only counts.
package com.fm.openinstall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import org.json.JSONObject;

public class OpenInstall {
    private static final String PREFS = "openinstall_standin";
    private static final String KEY_DATA = "install_data";
    private static boolean clipBoard = true;
    private static Context appContext;

    /** Registrations reported by the app in this process. */
    public static int registersReported;

    public static void preInit(Context context) {
    }

    public static void clipBoardEnabled(boolean enabled) {
        clipBoard = enabled;
    }

    public static synchronized void init(Context context, String appKey) {
        appContext = context.getApplicationContext();
        take();
    }

    /** Keeps the clipboard's parameters for this install, once: until some are found, each init or getInstall looks again. */
    private static synchronized void take() {
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.contains(KEY_DATA)) return;
        ClipboardManager clipboard = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipBoard && clipboard != null ? clipboard.getPrimaryClip() : null;
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return;
        try {
            String data = new JSONObject(clip.getItemAt(0).getText().toString().trim()).toString();
            prefs.edit().putString(KEY_DATA, data).apply();
        } catch (Exception notParameters) {
            // Other copied text holds no install parameters.
        }
    }

    /** Answers the install's parameters (empty data when none were found); null data before init. */
    public static void getInstall(AppInstallListener listener) {
        if (appContext == null) {
            listener.onInstallFinish(null, null);
            return;
        }
        take();
        String data = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_DATA, "");
        listener.onInstallFinish(new AppData("", data), null);
    }

    public static void reportRegister() {
        registersReported++;
    }
}
