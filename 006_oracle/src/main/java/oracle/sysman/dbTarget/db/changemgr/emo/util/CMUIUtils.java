package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Helpers of the change-management pages.
 */
public class CMUIUtils
{
  /**
   * The text of a message of the bundle; the message's id itself when the bundle lacks it, so
   * that the page shows which text is missing.
   */
  public static String getDisplayString(ResourceBundle rb, String id)
  {
    try
    {
      return rb.getString(id);
    }
    catch (MissingResourceException e)
    {
      return id;
    }
  }
}
