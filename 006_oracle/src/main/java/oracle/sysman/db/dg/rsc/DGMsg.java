package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/**
 * Base bundle of the Data Guard pages.
 */
public class DGMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "DATA_GUARD", "Data Guard" },
  };
}
