package oracle.install.commons.activehelp;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The contextual help of an installer's fields from its bundle: a field's short help under
 * ID.conciseHelpText, its longer help under ID.extendedHelpText.
 */
public class DefaultActiveHelpRegistry
{
  private final String bundleName;

  public DefaultActiveHelpRegistry(String bundleName)
  {
    this.bundleName = bundleName;
  }

  public String getConciseHelpText(String id)
  {
    return getText(id + ".conciseHelpText");
  }

  public String getExtendedHelpText(String id)
  {
    return getText(id + ".extendedHelpText");
  }

  private String getText(String key)
  {
    try
    {
      return ResourceBundle.getBundle(bundleName).getString(key);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }
}
