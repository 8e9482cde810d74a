package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Default bundle of the database target type's texts: its label.
 */
public class oracle_databaseMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "name", "Database Instance" },
  };
}
