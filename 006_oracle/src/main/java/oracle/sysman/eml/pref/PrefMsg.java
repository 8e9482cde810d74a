package oracle.sysman.eml.pref;

import java.util.ListResourceBundle;

/**
 * Default bundle of the console's preferences pages and the target lists they lead to.
 */
public class PrefMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "Databases", "Databases" },
  };
}
