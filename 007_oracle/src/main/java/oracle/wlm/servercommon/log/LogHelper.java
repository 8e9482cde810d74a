package oracle.wlm.servercommon.log;

import java.util.Collection;
import java.util.Map;

/**
 * Text of an object for the log: a collection one element a line, a map one
 * "key = value" a line, anything else its toString (or "null").
 */
public final class LogHelper {
    private static final String LINE_SEP = System.lineSeparator();

    private LogHelper() {
        //To prevent instantiation
    }

    public static String logObj(Object obj) {
        StringBuilder sb = new StringBuilder();
        if (obj instanceof Collection) {
            for (Object o : (Collection<?>) obj) {
                sb.append(o).append(LINE_SEP);
            }
        }
        else if (obj instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) obj).entrySet()) {
                sb.append(e.getKey()).append(" = ").append(e.getValue()).append(LINE_SEP);
            }
        }
        else {
            sb.append(obj);
        }
        return sb.toString();
    }
}
