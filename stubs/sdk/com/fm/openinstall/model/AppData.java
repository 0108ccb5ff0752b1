// Stand-in for the OpenInstall Android SDK, which the package registry does not serve.
// Install parameters: the channel code and the parameters' JSON text, as the stand-in's
// OpenInstall kept them for this install.
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
