// Stand-in for the OpenInstall Android SDK, which the package registry does not serve.
// An attribution error; the stand-in reports none.
package com.fm.openinstall.model;

public class Error {
    public boolean shouldRetry() {
        return false;
    }

    public String getErrorMsg() {
        return "";
    }
}
