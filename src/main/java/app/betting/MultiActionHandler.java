/*
 * Four one-argument callbacks selected by kind. Kind 0 is a layout callback that stores an
 * element's window centre in BettingOrderState.containerSize, and kind 1 ignores its argument.
 * Kind 2 is the install body of an HTTP logging plugin: it registers handlers on the request,
 * response, receive and send hooks, and may also attach a response body observer. The default
 * branch takes version info, sets AppUpdateVm.hasNewVersion and stamps UserSessionKt.lastSyncTime,
 * so kind 0 and the default both write static state that other classes read.
 */
package app.betting;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.update.AppUpdateVm;

import app.userdata.UserSessionKt;

import attributes.AttributeKey;

import com.dravitro.bean.NewVersionInfo;

import geometry.ColorValue;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import layout.LayoutCoordinates;

import logging.HttpLogger;
import logging.HttpSendHook;
import logging.HttpSendLogHandler;
import logging.LogLevel;
import logging.LoggerDefaults;
import logging.LoggingConfig;
import logging.LoggingFormat;
import logging.ReceiveHook;
import logging.ReceiveLogHandler;
import logging.RequestLogHandler;
import logging.RequestSendHook;
import logging.ResponseBodyLogHandler;
import logging.ResponseSendHook;
import logging.ResponseSendLogHandler;

import app.observer.ResponseObserverConfig;
import observer.ResponseObservers;

import plugins.ClientPlugin;
import plugins.ClientPluginBuilder;
import plugins.ClientPluginInstance;

import unit.IntOffset;
import unit.IntOffsetKt;

public final class MultiActionHandler implements Function1 {
    public final int kind;

    public MultiActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                // localToWindow(0L) maps the element's local origin, its top-left corner, into
                // window coordinates.
                long position = coordinates.localToWindow(0L);
                ParcelableSnapshotMutableState popupOffset = BettingOrderState.popupOffset;
                // centre of the laid-out element; the size packs width in the high and height in the low 32 bits
                long center = IntOffsetKt.IntOffset((int) (ColorValue.getX(position) + (int) (coordinates.getSize() >> 32) / 2),
                        (int) (ColorValue.getY(position) + (int) (coordinates.getSize() & 0xffffffffL) / 2));
                // With the origin at (100, 40) and a size of 60 by 20, the stored centre is (100 +
                // 30, 40 + 10) = (130, 50).
                BettingOrderState.containerSize.setValue(new IntOffset(center));
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                ClientPluginBuilder builder = (ClientPluginBuilder) arg;
                LoggingConfig config = (LoggingConfig) builder.pluginConfig;
                HttpLogger logger = config.logger;
                // When the config has no logger, a new HttpLogger is created, so every handler
                // below receives one.
                if (logger == null) {
                    int marker = LoggerDefaults.marker;
                    logger = new HttpLogger();
                }
                LogLevel level = config.level;
                ArrayList filters = config.filters;
                ArrayList sanitizedHeaders = config.sanitizedHeaders;
                // bl is true only for the OkHttp format. It is passed to every handler, and when
                // it is true, setup stops before the response body observer is added.
                boolean bl = config.format == LoggingFormat.OkHttp;
                builder.on(RequestSendHook.INSTANCE, new RequestLogHandler(bl, logger, filters, sanitizedHeaders, level, builder, null));
                builder.on(ResponseSendHook.INSTANCE, new ResponseSendLogHandler(bl, logger, sanitizedHeaders, level, builder, null));
                builder.on(ReceiveHook.INSTANCE, new ReceiveLogHandler(bl, level, sanitizedHeaders, null));
                builder.on(HttpSendHook.INSTANCE, new HttpSendLogHandler(bl, level, null));
                if (bl) {
                    return Unit.INSTANCE;
                }
                // Body logging also needs a level whose body flag is set; without it, only the
                // four hook handlers stay registered.
                if (!level.body) {
                    return Unit.INSTANCE;
                }
                ResponseBodyLogHandler responseHandler = new ResponseBodyLogHandler(level, null);
                ClientPlugin plugin = ResponseObservers.plugin;
                // The observer plugin's configuration comes from its createConfiguration factory.
                // It is given the body log handler, then installed on this builder's client
                // together with the plugin's key and body.
                Object observerConfig = ((Function0) plugin.createConfiguration).invoke();
                ResponseObserverConfig responseObserverConfig = (ResponseObserverConfig) observerConfig;
                responseObserverConfig.responseHandler = responseHandler;
                Function1 body = (Function1) plugin.body;
                AttributeKey key = (AttributeKey) plugin.key;
                plugin.install(new ClientPluginInstance<>(key, observerConfig, body), builder.client);
                return Unit.INSTANCE;
            }
            default: {
                NewVersionInfo newVersionInfo = (NewVersionInfo) arg;
                // While lastSyncTime is still 0, any new version is flagged; after the first
                // stamp, a version is flagged only when updateType is 1. For example, isNewVersion
                // true with updateType 2 sets true on the first call and false on later calls.
                if (UserSessionKt.lastSyncTime == 0L) {
                    Boolean hasNewVersion = newVersionInfo.isNewVersion;
                    AppUpdateVm.hasNewVersion.setValue(hasNewVersion);
                } else {
                    Boolean hasNewVersion = newVersionInfo.isNewVersion && newVersionInfo.updateType == 1;
                    AppUpdateVm.hasNewVersion.setValue(hasNewVersion);
                }
                // The stamp is written after the flag, so the lenient first-call rule applies only
                // while lastSyncTime remains 0.
                UserSessionKt.lastSyncTime = System.currentTimeMillis();
                return Unit.INSTANCE;
            }
        }
    }
}
