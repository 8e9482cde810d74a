package oracle.sysman.db.rsc.impexp;

import java.util.ListResourceBundle;

/**
 * The English texts of the data load pages' messages that other pages share.
 */
public class LoadMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"SPECIFY_INTEGER_GREATER_THAN_ZERO", "Specify an integer greater than zero."},
  };
}
