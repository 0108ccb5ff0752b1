// Stand-in for the JPush (JiGuang) Android SDK, which the package registry does not serve.
// No push arrives, so nothing creates this message outside tests.
package cn.jpush.android.api;

public class NotificationMessage {
    @Override
    public String toString() {
        return "NotificationMessage{}";
    }
}
