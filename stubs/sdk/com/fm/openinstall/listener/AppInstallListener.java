// Stand-in for the OpenInstall Android SDK, which the package registry does not serve.
// OpenInstall.getInstall calls it with the install data the stand-in kept.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public interface AppInstallListener {
    void onInstallFinish(AppData appData, Error error);
}
