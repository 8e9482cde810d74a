package oracle.wlm.servercommon.log;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.dbwlm.log.DBWLMLogger;
import oracle.wlm.nls.MessageBundle;

/**
 * Logs the messages of the operations audit (the GOM logger): a message id
 * such as "Wlmg-1000" (facility, dash, number) and its arguments, the text
 * taken from the facility's message bundle with the code in front of it.
 */
public final class GOMLoggingHelper {

    private GOMLoggingHelper() {
        //To prevent instantiation
    }

    public static boolean isLoggable(WLMLogger.WLMLogLevel level) {
        return DBWLMLogger.getGOMLogger().isLoggable(level);
    }

    public static void log(WLMLogger.WLMLogLevel level, String msgId, Object... args) {
        WLMLogger logger = DBWLMLogger.getGOMLogger();
        if (!logger.isLoggable(level)) {
            return;
        }
        String facility = msgId.substring(0, msgId.indexOf('-'));
        logger.log(level, MessageBundle.getMessageBundle(facility).getMessage(msgId, true, args));
    }
}
