package oracle.xml.xquery.xqjimpl;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The messages of the XQJ layer by their ids (oracle/xml/xquery/xqjimpl/OXQCMessages.properties),
 * as "id: text"; an id without a text is given as it is.
 */
public class OXQCMessages
{
  private final ResourceBundle bundle =
    ResourceBundle.getBundle("oracle.xml.xquery.xqjimpl.OXQCMessages", Locale.getDefault());

  /** The message of the id, which takes no parameters. */
  public String getMessage0(String id)
  {
    try
    {
      return id + ": " + bundle.getString(id);
    }
    catch (MissingResourceException e)
    {
      return id;
    }
  }
}
