package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;

/**
 * The texts of the database upgrade assistant's windows (bundle StringList of this
 * package, in the default locale).
 */
public class UIResource
{
  private static final String UI_BUNDLE = "oracle.sysman.assistants.dbma.ui.StringList";

  private static UIResource s_resource = null;

  private ResourceBundle m_bundle = null;

  private UIResource()
  {
  }

  public static synchronized UIResource getUIResource()
  {
    if (s_resource == null)
    {
      s_resource = new UIResource();
    }
    return s_resource;
  }

  public synchronized ResourceBundle getResource()
  {
    if (m_bundle == null)
    {
      m_bundle = ResourceBundle.getBundle(UI_BUNDLE);
    }
    return m_bundle;
  }
}
