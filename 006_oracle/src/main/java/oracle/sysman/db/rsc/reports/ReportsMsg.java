package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the database report elements; the translations (ReportsMsg_fr,
 * ReportsMsg_ko) fall back to it.
 */
public class ReportsMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"PREF_CREDS_NOT_SET", "The preferred credentials of the target are not set."},
    {"NO_TARGET", "No target is given."},
  };
}
