// Stand-in for the XML kit's older XQuery engine: the messages of its error codes (the code itself where it has none).
package oracle.xquery.exec;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class XQMesg
{
    private final ResourceBundle m_bundle;

    public XQMesg(ResourceBundle bundle)
    {
        m_bundle = bundle;
    }

    public String getMessage0(String code)
    {
        try
        {
            return m_bundle == null ? code : m_bundle.getString(code);
        }
        catch (MissingResourceException e)
        {
            return code;
        }
    }
}
