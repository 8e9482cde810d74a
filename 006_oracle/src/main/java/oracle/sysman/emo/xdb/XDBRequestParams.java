package oracle.sysman.emo.xdb;

import java.util.Hashtable;
import java.util.Locale;

/**
 * The parameters of a request of the XML DB pages that their later requests (the parts of a
 * multipart form among them) must carry on (target, type, object, event, page, cancel URL ...),
 * with the client's locale and the console's context path.
 */
public class XDBRequestParams
{
  private final Hashtable m_params;
  private final Locale m_locale;
  private final String m_contextPath;

  public XDBRequestParams(Hashtable params, Locale locale, String contextPath)
  {
    m_params = params;
    m_locale = locale;
    m_contextPath = contextPath;
  }

  public String toString()
  {
    return "XDBRequestParams" + m_params + " locale " + m_locale + " context " + m_contextPath;
  }
}
