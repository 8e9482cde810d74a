// Stand-in for the OLAP API's error with a message pattern and its parameters, possibly only a warning.
package oracle.olapi;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The pattern is a message key of the OLAP API or, for a key it does not know, the message
 * pattern itself; the parameters fill its {0}, {1}, ... places.
 */
public class BatchedException extends RuntimeException implements HasLocalizedMessage
{
    private static final Map<String, String> s_messages = new HashMap<String, String>();
    static
    {
        s_messages.put("XMLLineColumn", "line {0}, column {1}: ");
        s_messages.put("XMLObjectID", " (object {0})");
    }

    private final String m_pattern;
    private final String[] m_parms;
    private boolean m_isWarning;

    public BatchedException(String pattern)
    {
        this(pattern, null, false);
    }

    public BatchedException(String pattern, String[] parms)
    {
        this(pattern, parms, false);
    }

    public BatchedException(String pattern, String[] parms, boolean isWarning)
    {
        m_pattern = pattern;
        m_parms = parms;
        m_isWarning = isWarning;
    }

    public void setIsWarning(boolean isWarning)
    {
        m_isWarning = isWarning;
    }

    public String getMessage()
    {
        return getLocalizedMessage(Locale.getDefault());
    }

    public String getLocalizedMessage()
    {
        return getLocalizedMessage(Locale.getDefault());
    }

    public String getLocalizedMessage(Locale locale)
    {
        return m_pattern == null ? null : getMessage(m_pattern, m_parms, locale);
    }

    protected String getMessage(String key, String[] parms, Locale locale)
    {
        String pattern = s_messages.containsKey(key) ? s_messages.get(key) : key;
        return new MessageFormat(pattern, locale).format(parms == null ? new Object[0] : parms);
    }
}
