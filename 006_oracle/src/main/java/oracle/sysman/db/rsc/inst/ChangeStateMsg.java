package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the pages that change a database's state (the restart warning of
 * the restore point pages). The first commit's Java code reads none of its keys by name: the
 * pages hand the bundle to their templates, which the first commit does not hold.
 */
public class ChangeStateMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {};
}
