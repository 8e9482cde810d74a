package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the pages that change a database's state (the restart warning of
 * the restore point pages, which hand the bundle to their templates, and the start of the state
 * change pages' headers, which ChangeStateObject reads).
 */
public class ChangeStateMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "COMMON_HEADER", "Startup/Shutdown: " },
  };
}
