/*
 * Holds the texts of the Setup tabs by key, which AdminData reads in the request's language to
 * label each tab.
 */
package oracle.sysman.eml.admin.rep;

import java.util.ListResourceBundle;

/**
 * Texts of the console's Setup pages.
 */
public class AdminResourceBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "SETUP_TAB_MANAGEMENT_PLUGINS", "Management Plug-ins" },
    { "SETUP_TAB_PROVISIONING", "Provisioning" },
  };
}
