// Stand-in for the JPush (JiGuang) Android SDK, which the package registry does not serve.
// A tag/alias operation result; the stand-in performs no such operation.
package cn.jpush.android.api;

public class JPushMessage {
}
