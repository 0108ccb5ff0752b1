/*
 * Selects one of three small Function1 behaviours by kind. Kind 0 negates an Integer. Kind 1
 * configures a LoggingConfig receiver. Any other kind unboxes a Boolean and ignores it.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.DefaultLogger;
import logging.LogLevel;
import logging.LoggingConfig;
import logging.LoggingDefaults;
import kotlin.Unit;

public final class ConfigInstaller implements Function1 {
    public final int kind;

    public ConfigInstaller(int i) {
        this.kind = i;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // For example, 5 becomes -5. Integer.MIN_VALUE stays unchanged because int
                // negation overflows.
                return -((Integer) obj).intValue();

            case 1:
                LoggingConfig loggingConfig = (LoggingConfig) obj;
                Intrinsics.checkNotNullParameter(loggingConfig, "$this$install");
                int defaultsValue = LoggingDefaults.value;
                DefaultLogger logger = new DefaultLogger();
                // The receiver's logger is replaced with a new DefaultLogger, and its level is set
                // to HEADERS.
                loggingConfig.logger = logger;
                loggingConfig.level = LogLevel.HEADERS;
                Unit unit = Unit.INSTANCE;
                return unit;

            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
