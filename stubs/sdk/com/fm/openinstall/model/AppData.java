// Stand-in for the OpenInstall Android SDK, which the package registry does not serve.
// Install parameters; the stand-in has none to give.
package com.fm.openinstall.model;

public class AppData {
    @Override
    public String toString() {
        return "AppData{}";
    }
}
