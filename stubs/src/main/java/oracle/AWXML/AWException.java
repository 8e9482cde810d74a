// Stand-in for the AW XML API's unchecked error: a message, or a numbered message filled with its arguments.
package oracle.AWXML;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class AWException extends RuntimeException
{
    private static final Map<String, String> s_messages = new HashMap<String, String>();
    static
    {
        s_messages.put("AWXML-ERR-NUM-700000", "{0} failed on analytic workspace {1}");
    }

    public AWException(String message)
    {
        super(message);
    }

    public AWException(String key, Object[] args, Throwable cause)
    {
        super(format(key, args, cause), cause);
    }

    private static String format(String key, Object[] args, Throwable cause)
    {
        String pattern = s_messages.get(key);
        String text = key + ": " + (pattern == null ? "" : MessageFormat.format(pattern, args));
        if (cause != null && cause.getMessage() != null)
            text = text + ": " + cause.getMessage();
        return text;
    }
}
