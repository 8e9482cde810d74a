package oracle.sysman.emSDK.admObj;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * What an administration object is opened with: named attributes that the page hands it (the
 * object's name, schema, mode...) and the locale of the page.
 */
public class AdminObjectContext
{
  private final Map m_attributes = new HashMap();
  private Locale m_locale = Locale.getDefault();

  public AdminObjectContext()
  {
  }

  public AdminObjectContext(Locale locale)
  {
    m_locale = locale;
  }

  public Object getContextAttribute(String name)
  {
    return m_attributes.get(name);
  }

  public void setContextAttribute(String name, Object value)
  {
    m_attributes.put(name, value);
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }
}
