package oracle.install.commons.pilot.util;

/**
 * Text helpers of the job pilot.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The text as it may go into the log on one line: line breaks and other control characters
     * (which could forge log entries) become '_'. Null stays null.
     */
    public static String formatLogMessage(String message) {
        if (message == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(message.length());
        for (char c : message.toCharArray()) {
            result.append(Character.isISOControl(c) ? '_' : c);
        }
        return result.toString();
    }
}
