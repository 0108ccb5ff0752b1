// Stand-in for the JPush (JiGuang) Android SDK, which the package registry does not serve.
// The SDK's core service; the stand-in keeps no push connection.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    public JCommonService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
