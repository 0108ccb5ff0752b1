// Stand-in for the OpenInstall Android SDK, which the package registry does not serve.
// It does no install attribution and reports nothing.
package com.fm.openinstall;

import android.content.Context;

public class OpenInstall {
    public static void preInit(Context context) {
    }

    public static void clipBoardEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey) {
    }

    public static void reportRegister() {
    }
}
